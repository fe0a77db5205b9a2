package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 精选瀑布流请求
 */
class CookbookChoiceRequest(
    val creatorType: String,
    val page: Int,
    val size: Int,
    val userId: Int?,
    val index: IntArray
)
