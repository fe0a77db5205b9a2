package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 我的主页菜谱列表请求
 */
data class CookbookMyHomeCookbookListRequest(
    val createdBy: Int,
    val currentPage: Int,
    val pageSize: Int,
    val drafts: Boolean
)
