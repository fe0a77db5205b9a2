package com.dordavio.fresh_social_cookbook_android.sensors

/**
 * 页面浏览埋点信息：来源位置、页面 id、页面类型、页面名称
 */
class BaseSensors(
    val prePosition: String?,
    val page: Int,
    val pageType: String,
    val pageName: String
)
