/*
 * Reports the contactless pick-up page's events to SensorsTracker. Each public method packs its
 * own values and hands them to track, which adds the shared fields. Every event gets pageType and
 * workstationName. prePosition takes the page's default unless the values already set one, as
 * trackPopup's do.
 */
package com.quarefen.tastyfood.log.sensorsdata

import android.util.Log
import com.quarefen.tastyfood.bean.UserOrder

/**
 * Sensors events of the contactless pick-up page: the boxes shown, a tap on "open" and its result.
 * Reporting failures are only logged.
 */
class OpenBoxTracker {

    fun trackBoxList(workstationName: String?, boxes: List<UserOrder.OrderBoxInfo.PhoneBoxInfos>?) {
        // A null box list is reported as 0 boxes.
        track("openBoxList", workstationName, mapOf("boxNumber" to (boxes?.size ?: 0)))
    }

    fun trackOpenClick(workstationName: String?, box: UserOrder.OrderBoxInfo.PhoneBoxInfos?) {
        // A null box or cabinetId is sent as an empty string so the map never holds null.
        track("openBoxClick", workstationName, mapOf("cabinetId" to (box?.cabinetId ?: "")))
    }

    fun trackOpenResult(result: String, workstationName: String?, seconds: Int, box: UserOrder.OrderBoxInfo.PhoneBoxInfos?) {
        track("openBoxResult", workstationName,
            mapOf("result" to result, "duration" to seconds, "cabinetId" to (box?.cabinetId ?: "")))
    }

    fun trackPopup(popupName: String, popupId: Int, content: String?, prePosition: String, packageNo: String?) {
        track("popup", null, mapOf("popupName" to popupName, "popupId" to popupId, "content" to (content ?: ""),
            "prePosition" to prePosition, "packageNo" to (packageNo ?: "")))
    }

    private fun track(event: String, workstationName: String?, values: Map<String, Any>) {
        try {
            // The values are copied into a HashMap because mapOf gives a read-only map and the
            // shared fields must be added.
            val map: MutableMap<String, Any> = HashMap(values)
            map["pageType"] = "订单"
            // putIfAbsent keeps trackPopup's own prePosition, and the other events get the page
            // default.
            map.putIfAbsent("prePosition", "无接触取菜")
            map["workstationName"] = workstationName ?: ""
            SensorsTracker.trackEvent(event, SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            // A failure is logged under the event's name and not rethrown, so reporting never
            // breaks the page.
            Log.e(event, e.message ?: "")
        }
    }
}
