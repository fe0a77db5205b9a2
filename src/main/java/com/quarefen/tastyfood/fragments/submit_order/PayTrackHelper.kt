package com.quarefen.tastyfood.fragments.submit_order

import android.util.Log
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker

/**
 * Reports a paid order ("orderPaySuccess") with where it was paid, the amount, the channel and the
 * order. Tracking failures are only logged.
 */
object PayTrackHelper {

    @JvmStatic
    fun trackPaySuccess(prePosition: String, payAmount: Double, payChannel: String?, orderGuid: String?) {
        try {
            val map: MutableMap<String, Any> = HashMap()
            map["pageType"] = "订单"
            map["page"] = 178
            map["prePosition"] = prePosition
            map["module"] = "订单"
            map["payAmount"] = payAmount
            map["payChannel"] = payChannel ?: ""
            map["orderGuid"] = orderGuid ?: ""
            SensorsTracker.trackEvent("orderPaySuccess", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("orderPaySuccess", e.message ?: "")
        }
    }
}
