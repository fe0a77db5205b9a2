package com.dordavio.fresh_social_cookbook_android.sensors

/**
 * 页面浏览埋点信息：来源位置、页面 id、页面类型、页面名称
 */
class BaseSensors(pageFrom: String?, pageIndex: Int, pageName: String, pageNameSNS: String) {
    // The constructor takes the names the pages pass (pageName is the page type there); the
    // reporting reads prePosition, page, pageType and pageName (the SNS page name).
    val prePosition: String? = pageFrom
    val page: Int = pageIndex
    val pageType: String = pageName
    val pageName: String = pageNameSNS
}
