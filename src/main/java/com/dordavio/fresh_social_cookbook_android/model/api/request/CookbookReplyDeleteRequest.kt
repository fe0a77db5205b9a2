package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 删除评论请求
 */
data class CookbookReplyDeleteRequest(val cookbook_reply_id: String, val user_id: Int)
