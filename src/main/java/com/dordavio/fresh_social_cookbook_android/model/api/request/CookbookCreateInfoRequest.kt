package com.dordavio.fresh_social_cookbook_android.model.api.request

/**
 * 获取创作者信息请求
 */
data class CookbookCreateInfoRequest(
    val customerGuid: String? = null,
    val nickname: String? = null,
    val headPic: String? = null,
    val mobile: String? = null
)
