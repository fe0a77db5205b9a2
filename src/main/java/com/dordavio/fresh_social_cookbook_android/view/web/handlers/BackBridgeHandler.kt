/*
 * Closes the hosting screen when the web page asks to go back; the incoming data and the callback
 * are ignored, and nothing happens unless the context is an Activity.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.app.Activity
import android.content.Context
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction

/**
 * 页面要求返回：关闭承载页面的 Activity
 */
class BackBridgeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        (context as? Activity)?.finish()
    }
}
