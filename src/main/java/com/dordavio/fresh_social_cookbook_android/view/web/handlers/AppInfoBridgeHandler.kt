/*
 * Answers a web page's bridge call with a JSON object describing the app and device: the session
 * city id and its resolved name, fixed platform values, whether the device is on Wi‑Fi, the
 * channel id and the status bar height. The map is built fresh on each call and sent back once
 * through the callback.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.content.Context

import com.dordavio.fresh_social_cookbook_android.util.CookbookNetWorkUtils
import com.dordavio.fresh_social_cookbook_android.util.GsonUtils
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.getCityName
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction

import unnamed.AppInfoHolder

class AppInfoBridgeHandler: BridgeHandler() {

    override fun handler(context: Context, data: String?, function: CallBackFunction) {
        val cityId = AppInfoHolder.instance.session.cityId
        val cityName = cityId.let {
            getCityName(city = it)
        }

        val map = HashMap<String, Any>()
        map["customerCityId"] = cityId
        map["cityName"] = cityName
        map["platform"] = 1300
        map["platformType"] = "Android"
        // Sent as 1 or 0 rather than as a boolean.
        map["isWifi"] = if (CookbookNetWorkUtils.isWifi(context)) 1 else 0
        map["channelId"] = AppInfoHolder.instance.device.channelId
        map["statusBarHeight"] = getStatusBarHeight(context)

        function.onCallBack(GsonUtils.toJsonString(map))

    }

    private fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = ScreenUtil.dip2px(context, 20f)
        // getIdentifier returns 0 when the platform defines no such dimension, so the dip2px
        // fallback stays in that case.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        // getDimensionPixelSize gives pixels, so the value goes through px2dp before the page
        // receives it.
        statusBarHeight = ScreenUtil.px2dp(context, statusBarHeight)
        return statusBarHeight
    }
}
