package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 评论置顶请求
 */
data class CookbookReplyTopRequest(
    val sharedParam: Any?,
    val cookbook_id: Int,
    val cookbook_reply_id: String,
    val user_id: Int
)
