package com.dordavio.fresh_social_cookbook_android.util

/**
 * 用户 id 等整数：0 表示没有（未登录时 getUserId() 为 0）
 */
fun Int.isNotEmpty(): Boolean = this != 0

/** 文本非空 */
fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
