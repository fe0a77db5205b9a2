/*
 * Turns a web-page JSON message into a router jump to a product detail screen: two integers are
 * read, packed into a parameter map, turned into a router URI and passed to RouterHelper. Nothing
 * happens unless a payload is present and the context is a CookbookWebViewActivity, and the
 * callback is never called.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.content.Context
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterUri
import com.dordavio.fresh_social_cookbook_android.util.loge
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction
import com.dordavio.router.RouterHelper
import org.json.JSONObject

/**
 * @description  跳转到商品详情注册
 */
class NavigationToProductDetailBridgeHandler : BridgeHandler() {
    override fun handler(
        context: Context?,
        data: String?,
        function: CallBackFunction?
    ) {
        if (data != null && context is CookbookWebViewActivity) {
            try {
                val dataJson = JSONObject(data)
                // optInt gives 0 for a missing or non-numeric key and converts numeric strings, so
                // {"productId":"12"} yields 12.
                val productId = dataJson.optInt("productId")
                val path = dataJson.optInt("path")
                val paramsMap = HashMap<String, Any>()
                paramsMap.put("productId", productId)
                paramsMap.put("path", path)
                val url = CookbookRouterUri.getRouterUri("1008", paramsMap)
                RouterHelper.instance.jump(context, url)
            } catch (e: Exception) {
                loge("navigationToProductDetail error")
            }
        }
    }
}
