package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 更新创作者信息（签名等）请求
 */
data class CookbookUpdateCreatorInfoRequest(
    val id: Int,
    val signature: String? = null
)
