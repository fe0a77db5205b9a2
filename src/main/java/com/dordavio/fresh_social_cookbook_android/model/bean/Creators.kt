/*
 * Serializable creator entry with profile text, Int follow flags and nullable counts. The
 * creator's cookbook covers default to an empty list rather than null.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import java.io.Serializable

/**
 * 创作者列表条目
 */
class Creators : Serializable {
    var id: Int = 0
    var nickname: String? = null
    var headPic: String? = null
    var signature: String? = null
    var followed: Int = 0
    var followedMe: Int = 0
    var myCookbookCount: Int? = null
    var fansCount: Int? = null
    var beFavoritedCount: Int? = null
    var cookbookInfoList: List<cookbookInfo> = listOf()
}
