package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 评论点赞请求
 */
data class CookbookReplyLikeRequest(
    val sharedParam: Any?,
    val like_flag: Int,
    val cookbook_reply_id: String,
    val cookbook_id: Int,
    val user_id: Int
)
