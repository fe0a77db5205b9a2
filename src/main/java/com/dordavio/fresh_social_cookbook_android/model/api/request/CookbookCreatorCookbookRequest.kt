package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 创作者主页菜谱列表请求
 */
data class CookbookCreatorCookbookRequest(
    val createdBy: Int,
    val customerId: Int?,
    val currentPage: Int,
    val pageSize: Int
)
