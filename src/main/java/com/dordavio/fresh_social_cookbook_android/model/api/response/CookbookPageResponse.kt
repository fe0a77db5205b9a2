package com.dordavio.fresh_social_cookbook_android.model.api.response

/**
 * 分页数据
 */
data class CookbookPageResponse<T>(
    val content: T?,
    val page: Int = 0,
    val size: Int = 0,
    val pages: Int = 0,
    val total: Int = 0
)
