package com.dordavio.fresh_social_cookbook_android.router

/**
 * 路由编号：菜谱、帖子详情等社区 H5 页走社区自己的网页（CookbookWebViewActivity，页面经 JS 桥调用原生），
 * 商城链接仍走应用内浏览器路由 1005
 */
object RouterConstant {
    object CookbookH5 {
        const val routerId = "2005"
        const val path = "/cookbook/web"
    }
}
