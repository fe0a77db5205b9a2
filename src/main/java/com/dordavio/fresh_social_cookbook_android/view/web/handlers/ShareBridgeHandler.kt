/*
 * Turns a web page's share request into a share dialog. The JSON fields are read into one
 * WebPageObject up front. The dialog's two choices then share that same object, one to a WeChat
 * chat and one to WeChat Moments. Nothing is sent back through the callback.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.content.Context
import com.dordavio.fresh_social_cookbook_android.view.dialog.CookbookShareDialog
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction
import com.dordavio.share.DordavioShare
import com.dordavio.share.params.media.WebPageObject
import com.dordavio.share.platform.SocializePlatform
import org.json.JSONObject

/**
 * 页面分享：{title, description, url, imageUrl} 选微信好友或朋友圈后以网页分享
 */
class ShareBridgeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // A null context or null data is dropped silently. There is nothing to build the dialog on
        // or to read.
        if (data == null || context == null) return
        val json = JSONObject(data)
        // optString returns an empty string for any missing key, so a partial message still builds
        // a page rather than failing.
        val page = WebPageObject(
            json.optString("title"), json.optString("description"), json.optString("url"),
            json.optString("imageUrl"), null, ""
        )
        CookbookShareDialog(context).apply {
            show()
            // The callback is attached right after show(); both choices capture the same page
            // built above.
            setCallback(object : CookbookShareDialog.IDialogHandler {
                override fun onFriend() {
                    DordavioShare.shareWebPage(page, SocializePlatform.WECHAT_SESSION)
                }

                override fun onMoments() {
                    DordavioShare.shareWebPage(page, SocializePlatform.WECHAT_MOMENTS)
                }
            })
        }
    }
}
