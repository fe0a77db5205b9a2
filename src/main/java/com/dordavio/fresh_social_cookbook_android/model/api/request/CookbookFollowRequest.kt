package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 关注/取关请求：createdBy 关注者，userId 被关注者
 */
data class CookbookFollowRequest(val createdBy: Int, val nickname: String?, val userId: Int)
