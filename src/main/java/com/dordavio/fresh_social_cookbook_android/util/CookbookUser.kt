/*
 * Top-level properties that re-read the current user's values through the matching getter
 * functions on every access.
 */
package com.dordavio.fresh_social_cookbook_android.util

/**
 * 当前社区用户的属性写法，与 CookbookCommon 的取值函数相同
 */
val userId: Int get() = getUserId()

val userId2: Int? get() = getUserId2()

val nickname: String get() = getNickname()

val firstVisitSource: String get() = getFirstVisitSource()

val userType: String get() = getUserType()
