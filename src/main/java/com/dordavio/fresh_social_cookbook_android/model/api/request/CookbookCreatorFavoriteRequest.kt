package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 创作者主页收藏列表请求
 */
data class CookbookCreatorFavoriteRequest(
    val customerId: Int,
    val createdBy: Int?,
    val currentPage: Int,
    val pageSize: Int
)
