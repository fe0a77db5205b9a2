package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 发布评论请求
 */
data class CookbookReplyAddRequest(
    val sharedParam: Any?,
    val cookbook_id: Int,
    val content: String,
    val parent_reply_id: String?,
    val refer_reply_id: String?,
    val user_id: Int
)
