/*
 * Switches the status bar text between dark and light at the web page's request by setting or
 * clearing the light-status-bar flag on the hosting Activity's decor view.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.app.Activity
import android.content.Context
import android.view.View
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction
import org.json.JSONObject

/**
 * 页面设置状态栏文字颜色：{"isDark": true} 为深色文字
 */
class SettingStatusBarBridgeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data == null || context !is Activity) return
        // optBoolean returns false when "isDark" is absent, so a message without the key selects
        // light text.
        val dark = JSONObject(data).optBoolean("isDark")
        val decor = context.window.decorView
        // Only the light-status-bar bit changes: OR-ing it in or AND-ing with its inverse keeps
        // every other system UI flag already set on the decor view.
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
