package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 点赞请求
 */
data class CookbookLikeRequest(val customerId: Any?, val cookbookId: Int, val likeFlag: Int, val userId: Int)
