package com.dordavio.fresh_social_cookbook_android.model.api.response

/**
 * 评论分页数据
 */
data class PageResponse<T>(
    val pageIndex: Int = 0,
    val pageSize: Int = 0,
    val totalCount: Int = 0,
    val sourceData: T?
)
