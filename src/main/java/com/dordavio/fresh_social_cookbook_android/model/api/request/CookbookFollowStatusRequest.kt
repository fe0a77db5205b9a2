package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 消息发送者的关注状态请求
 */
data class CookbookFollowStatusRequest(val messageUserIds: String, val followerId: Int)
