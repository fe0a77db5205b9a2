/*
 * Opens the reply list for a cookbook when the web page asks, by reading two integer ids from the
 * JSON payload and passing them, with false as the third argument and the bridge callback, to the
 * hosting CookbookWebViewActivity's goReplyList.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.content.Context
import com.dordavio.fresh_social_cookbook_android.util.loge
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction
import org.json.JSONObject

class NavigationToReplyListBridgeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null && context is CookbookWebViewActivity){
            try {
                val dataJson = JSONObject(data)
                val cookbookId = dataJson.optInt("cookbookId")
                val cookbookUserId = dataJson.optInt("cookbookUserId")
                context.goReplyList(cookbookId = cookbookId, anchorUserId = cookbookUserId, false, function)
            }catch (e: Exception){
                // Malformed JSON lands here and is only logged; the callback is not invoked in
                // that case.
                loge("NavigationToReplyList error")
            }
        }
    }
}
