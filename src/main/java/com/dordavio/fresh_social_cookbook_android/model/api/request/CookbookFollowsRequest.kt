package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 关注/粉丝/创作者列表请求：id 为当前用户，userId 为查看的用户
 */
data class CookbookFollowsRequest(var id: Int, var userId: Int?, var page: Int, var size: Int)
