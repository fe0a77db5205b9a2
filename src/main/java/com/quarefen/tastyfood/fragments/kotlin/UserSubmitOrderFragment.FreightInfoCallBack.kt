/*
 * Handles the freight-info response during order submission. When the body parses, the result is
 * stored on the fragment and passed to setUpFreight, and its service rule number goes to
 * checkService. When parsing yields null or the request fails, a popReminder analytics event is
 * sent and a two-button dialog appears. In that dialog, the left button opens
 * UserAddressManagerFragment with type 2 and the right button calls resetOrderState.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.util.Log
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.bean.OrderMinNFrightInfo
import com.quarefen.tastyfood.fragments.UserAddressManagerFragment
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2 as GsonUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.WaitDialogView

/**
 * 运费的回调函数
 */
internal class FreightInfoCallBack(private val fragment: UserSubmitOrderFragment) : ApiCallback(fragment as WaitDialogView?) {
    override fun onSuccess(data: String) {
        val freightInfo = GsonUtils.fromJson(OrderMinNFrightInfo::class.java, data)

        // This is assigned before the null check, so a failed parse also replaces any earlier
        // freight info with null.
        fragment.orderFreightInfo = freightInfo
        if (freightInfo != null) {
            fragment.setUpFreight(freightInfo)
            val serviceRuleNo = freightInfo.serviceRuleNo
            fragment.checkService(serviceRuleNo)
        } else {
            //弹框显示重拾或取消
            //seonsordata
            try {
                // This map matches the one in onFailure, except that popReason here is a fixed
                // message with no server code.
                val map = HashMap<String, Any>()
                map.put("pageType", "结算")
                map.put("prePosition", "提交订单-提交订单按钮")
                map.put("page", 24)
                map.put("specialTopic", 0)
                map.put("activity", 0)
                map.put("popReason", "运费信息获取失败！")
                // Tracking errors are caught and only logged, so the dialog below is still shown.
                SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(map))
            } catch (e: Exception) {
                Log.e("popReminder", e.message)

            }

            val dialog = DialogUtil.createSelectorDialog(fragment.activity)

            dialog.setTitleText("温馨提示")
            dialog.setMessageText("运费信息获取获取失败！")
            dialog.setLeftText("重选取菜冰箱")
            dialog.setRightText("重试")
            // In the parse-failure case the left button reopens fridge selection, as in
            // onFailure.
            dialog.setMybtnLeftOnClickListener {
                dialog.dismiss()
                // The work station id falls back to -1 when the fragment has no userAddress or the
                // address has no id.
                UserAddressManagerFragment.startWithType(fragment.activity, 2, fragment.userAddress?.workStationId ?: -1)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
            dialog.setMybtnRightOnClickListener {
                dialog.dismiss()
                // Retrying is left to resetOrderState, and this callback sends no new request
                // itself.
                fragment.resetOrderState()
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
            dialog.show()

        }


    }

    /**
     * httpCode is ignored here, and only code and errormsg reach the event and the dialog.
     */
    override fun onFailure(code: Int, errormsg: String, httpCode: Int) {
        try {
            var map = HashMap<String, Any>()
            map.put("pageType", "结算")
            map.put("prePosition", "提交订单-提交订单按钮")
            map.put("page", 24)
            map.put("specialTopic", 0)
            map.put("activity", 0)
            // The server message and code are appended, so errormsg "timeout" with code 500 ends
            // in "timeout[500]".
            map.put("popReason", "运费信息获取获取失败:" + errormsg + "[" + code + "]");
            SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("popReminder", e.message)
        }

        val dialog = DialogUtil.createSelectorDialog(fragment.activity)

        dialog.setTitleText("温馨提示")
        // The user sees the same text as the tracked popReason, including the bracketed code.
        dialog.setMessageText("运费信息获取获取失败:" + errormsg + "[" + code + "]")
        dialog.setLeftText("重选取菜冰箱")
        dialog.setRightText("重试")
        dialog.setMybtnLeftOnClickListener {
            dialog.dismiss()
            UserAddressManagerFragment.startWithType(fragment.activity, 2, fragment.userAddress?.workStationId ?: -1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        dialog.setMybtnRightOnClickListener {
            dialog.dismiss()
            fragment.resetOrderState()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        dialog.show()
    }
}
