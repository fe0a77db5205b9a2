package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 关注页创作者菜谱列表请求
 */
data class CookbookHomeCreatorRequest(val id: Int, val creatorType: String, val page: Int, val size: Int)
