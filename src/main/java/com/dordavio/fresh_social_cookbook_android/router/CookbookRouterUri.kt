/*
 * Formats "tastyfood" router strings that carry a routerId plus either one encoded linkUrl or
 * encoded extra parameters.
 */
package com.dordavio.fresh_social_cookbook_android.router

import java.net.URLEncoder
import java.util.HashMap

object CookbookRouterUri {

    /**
     * 将获取到的linkUrl通过routerUri跳转
     */
    fun getRouterLink(routerId: String,linkUrl:String,title:String):String{
        linkUrl.indexOf("?")
        return getRouterLink(routerId, linkUrl)
    }

    fun getRouterUri(routerId: String): String {
        return "tastyfood://app.example?routerId=$routerId"
    }

    fun getCookbookInfoRouterUri(routerId: String, path:String,params:String): String {
        var url = "https://app.example/wechatgw/fresh-social-cookbook-h5/index.html#/"
        url += "$path?"
        url += params
        // Example: path "menu" with params "id=7" gives the base address plus "#/menu?id=7".
        // URLEncoder escapes "#", "?", "=" and "&", so they all stay inside linkUrl.
        return "tastyfood://app.example?routerId=$routerId&linkUrl=${URLEncoder.encode(url, "utf-8")}"
    }

    fun getRouterUri(routerId: String, hashMap: HashMap<String, Any>): String {
        var routerString = "tastyfood://app.example?routerId=$routerId"
        // HashMap key order is not fixed; values are URL-encoded.
        for (key in hashMap.keys) {
            // A null map value is written as the text "null".
            routerString += "&$key=${URLEncoder.encode(hashMap[key].toString(), "utf-8")}"
        }
        return routerString
    }

    fun getRouterLink(routerId: String, linkUrl: String): String {
        return "tastyfood://app.example?routerId=$routerId&linkUrl=${URLEncoder.encode(linkUrl, "utf-8")}"
    }
}
