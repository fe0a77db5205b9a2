package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 互动消息请求
 */
data class CookbookInteractiveRequest(val userId: Int, val type: Int, val page: Int, val size: Int)
