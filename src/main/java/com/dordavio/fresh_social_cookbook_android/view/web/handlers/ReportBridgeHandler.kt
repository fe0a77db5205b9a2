/*
 * Opens ReportActivity from a web-page request, reading the report type and target id out of the
 * JSON payload and passing them as the "type" and "itemID" intent extras. Any failure while
 * parsing or starting the screen is caught and only logged.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dordavio.fresh_social_cookbook_android.util.loge
import com.dordavio.fresh_social_cookbook_android.view.ReportActivity
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction
import org.json.JSONObject

/**
 * @description  举报
 */
class ReportBridgeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null && context is CookbookWebViewActivity){
            try {
                val dataJson = JSONObject(data)
                loge(dataJson.toString(),"ly")
                val targetType = dataJson.optString("targetType")
                val id = dataJson.optString("cookBookId")
                // toInt throws NumberFormatException on a non-numeric or absent targetType, so the
                // catch below runs and no report screen opens; a value of "2" becomes the Int 2.
                val type = targetType.toInt()
                val activity = context as Activity
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("itemID", id)
                activity.startActivity(intent)
            }catch (e: Exception){
                loge("ReportBridgeHandler error")
            }
        }
    }
}
