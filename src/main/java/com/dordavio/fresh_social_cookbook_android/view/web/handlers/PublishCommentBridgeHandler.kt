/*
 * Handles the web page's publish-comment request by reading a cookbook id and its user id from the
 * JSON payload and calling the hosting CookbookWebViewActivity's goReplyList with true as the
 * third argument and the bridge callback; the reply-list handler makes the same call with false.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.content.Context
import com.dordavio.fresh_social_cookbook_android.util.loge
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction
import org.json.JSONObject

/**
 * @description  评论注册
 */
class PublishCommentBridgeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null && context is CookbookWebViewActivity){
            try {
                val dataJson = JSONObject(data)
                // Missing or non-numeric ids become 0 through optInt.
                val cookbookId = dataJson.optInt("cookbookId")
                val cookbookUserId = dataJson.optInt("cookbookUserId")
                context.goReplyList(cookbookId = cookbookId, anchorUserId = cookbookUserId, true, function)
            }catch (e: Exception){
                loge("PublishComment error")
            }
        }
    }
}
