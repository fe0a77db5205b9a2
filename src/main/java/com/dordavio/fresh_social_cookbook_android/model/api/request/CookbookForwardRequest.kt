package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 转发计数请求
 */
data class CookbookForwardRequest(val customerId: Any?, val cookbookId: Int, val userId: Int)
