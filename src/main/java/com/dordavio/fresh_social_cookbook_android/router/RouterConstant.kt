package com.dordavio.fresh_social_cookbook_android.router

/**
 * 路由编号：菜谱、帖子详情等 H5 页走应用内浏览器路由 1005
 */
object RouterConstant {
    object CookbookH5 {
        const val routerId = "1005"
    }
}
