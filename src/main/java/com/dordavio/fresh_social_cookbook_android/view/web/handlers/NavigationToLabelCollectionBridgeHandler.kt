/*
 * Opens the tag collection screen for a tag named by the web page. The payload's tagName is passed
 * as an extra to CookbookTagSetActivity. Calls with null data or from any other context are
 * ignored, and the callback is never answered.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.content.Context

import com.dordavio.fresh_social_cookbook_android.util.loge
import com.dordavio.fresh_social_cookbook_android.util.startActivity
import com.dordavio.fresh_social_cookbook_android.view.CookbookTagSetActivity
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction

import org.json.JSONObject

/**
 * 标签聚合页
 */
class NavigationToLabelCollectionBridgeHandler : BridgeHandler() {

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null && context is CookbookWebViewActivity) {
            try {
                val dataObj = JSONObject(data)
                // optString does not throw for a missing tagName, so the screen still opens.
                val tagName = dataObj.optString("tagName")
                context.startActivity<CookbookTagSetActivity>(
                    "tagName" to tagName
                )
            } catch (e: Exception) {
                // Malformed JSON or a failed launch is only logged, and the page gets no reply.
                loge("NavigationToLabelCollection error")
            }
        }
    }
}
