/*
 * Opens a user's personal page at a web page's request. It reads the user id and the origin page
 * from the JSON payload. It forwards them, with the web activity's sourcePosition, as extras to
 * CookbookPersonalActivity. Null data or a context other than the web view activity makes the call
 * a no-op, and the callback is not used.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.content.Context

import com.dordavio.fresh_social_cookbook_android.util.loge
import com.dordavio.fresh_social_cookbook_android.util.startActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction

import org.json.JSONObject

/**
 * 跳转到个人信息页
 */
class NavigationToPersonalInfoBridgeHandler : BridgeHandler() {

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null && context is CookbookWebViewActivity) {
            try {
                val dataObj = JSONObject(data)
                // optInt returns 0 for a missing id, so the screen opens with user_id 0 instead of
                // failing.
                val id = dataObj.optInt("id")
                val from = dataObj.optString("pageFrom")
                context.startActivity<CookbookPersonalActivity>(
                    "prePosition" to context.sourcePosition,
                    "user_id" to id,
                    "pageFrom" to from
                )
            } catch (e: Exception) {
                loge("navigationToPersonalInfo error")
            }
        }
    }
}
