package com.dordavio.fresh_social_cookbook_android.router

import unnamed.RouterPathMapping

/**
 * 社区的 routerId -> 页面路径：社区 H5 页（带 JS 桥的 CookbookWebViewActivity）。Registered in
 * META-INF/services beside the app's mapping.
 */
class CookbookRouterPathMapping : RouterPathMapping {
    override fun getPath(routerId: String): String? =
        if (routerId == RouterConstant.CookbookH5.routerId) RouterConstant.CookbookH5.path else null
}
