package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 浏览计数请求
 */
data class CookbookCountRequest(val customerId: Any?, val cookbookId: Int, val userId: Int)
