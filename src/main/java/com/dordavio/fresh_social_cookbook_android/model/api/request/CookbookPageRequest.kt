package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 我的收藏分页请求
 */
data class CookbookPageRequest(val customerId: Int, val currentPage: Int, val pageSize: Int)
