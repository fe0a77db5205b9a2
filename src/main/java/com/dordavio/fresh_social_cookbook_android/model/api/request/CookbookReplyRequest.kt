package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 评论列表请求
 */
data class CookbookReplyRequest(val cookbookId: Int, val pageIndex: Int, val pageSize: Int, val userId: Int)
