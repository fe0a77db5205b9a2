/*
 * Answers the page's network question before video playback with a one-field JSON object saying
 * whether the device is on Wi-Fi.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.content.Context
import com.dordavio.fresh_social_cookbook_android.util.CookbookNetWorkUtils
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction

/**
 * 页面播放视频前询问网络：回 {"isWifi": true|false}，非 Wi-Fi 时页面提示流量播放
 */
class VideoInfoBridgeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (context == null) return
        // The JSON is built by string templating. With Wi-Fi the page receives {"isWifi":true},
        // otherwise {"isWifi":false}.
        function?.onCallBack("{\"isWifi\":${CookbookNetWorkUtils.isWifi(context)}}")
    }
}
