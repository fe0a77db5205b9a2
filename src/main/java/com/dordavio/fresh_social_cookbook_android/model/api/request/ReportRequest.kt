package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 举报请求
 */
data class ReportRequest(
    val cookbookId: String,
    val replyId: String,
    val targetType: String,
    val userId: String,
    val type: String,
    val content: String?
)
