/*
 * Starts a UnionPay recharge and handles what the payment screen returns. onClickRecharge asks the
 * server, through ApiRequests.payWithUnionPayApp, for a RECHARGE payment of the given amount.
 * AbstractCallback reads the pre-signed string and trade number from the reply's "UnionAppPay"
 * object, stores the trade number with setLastPageName and launches UnionPayHelper.startUnionPay.
 * The hosting activity then passes its result intent to onActivityResult. That method maps the
 * "pay_result" extra either to an event plus the WXPayEntryActivity result screen or to a toast.
 */
package com.quarefen.tastyfood.pay.postonpay

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.enumeration.BusinessType
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity
import com.torritix.paylibrary.UnionPayHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.CodeValue

class PostonPayHelper {
    private class AbstractCallback constructor(
        private val activity: Activity
    ) : CallBack() {


        override fun onSuccess(data: String?) {

            try {
                val jsonObject = JSONObject(data).getJSONObject("UnionAppPay")
                // The trim with it <= ' ' strips leading and trailing spaces and control
                // characters.
                val RechargeString = jsonObject.getString("PreSignStr").trim { it <= ' ' }
                // Inner failures, such as a missing OutTradeNo, and outer ones, such as invalid
                // JSON or a missing UnionAppPay or PreSignStr, both end in the same retry toast.
                try {
                    val appContext: AppContext = AppContext.getInstance()
                    val tradeno = jsonObject.getString("OutTradeNo").trim { it <= ' ' }
                    // The trade number is stored before the empty check, so it is kept even when
                    // no payment is launched.
                    appContext.setLastPageName(tradeno)
                    // An empty pre-signed string launches nothing and shows no message.
                    if (!TextUtils.isEmpty(RechargeString)) {
                        UnionPayHelper.startUnionPay(activity, RechargeString)
                    }
                } catch (e: Exception) {
                    AppContext.showToast("充值失败,请重试")
                }
            } catch (e: Exception) {
                AppContext.showToast("充值失败,请重试")
            }

        }

        override fun onFailure(errorCode: Int, errMsg: String?, headerCode: Int) {
            super.onFailure(errorCode, errMsg, headerCode)
            // After the base handling, the server's errMsg is shown as a toast.
            AppContext.showToast(errMsg)
        }

    }


    fun onClickRecharge(context: Activity, amount: String) {
        val callback = AbstractCallback(context)

        ApiRequests.payWithUnionPayApp(
                context,
                callback,
                AppContext.getInstance().getAccessToken2(),
                AppContext.getInstance().getCustomerGuid2(),
                BusinessType.RECHARGE.value(),
                amount)
    }

    fun onActivityResult(context: Activity, intent: Intent?) {
        // An intent without extras is ignored, as is one without a "pay_result" extra below.
        if (intent == null || intent.extras == null) {
            return
        }
        val pay_result = intent.extras?.getString("pay_result")
        if (null == pay_result) {
            return

        }
        when (pay_result) {
            "success" -> {
                // On success the CodeValue(114) event is posted before the result screen opens.
                EventBus.getDefault().post(CodeValue(114))
                val resultIntent = Intent()
                // Static state of WXPayEntryActivity is reset before it starts, and the extra
                // marks the result as paid.
                WXPayEntryActivity.backButtonState = 0
                WXPayEntryActivity.setBusinessType(0)
                resultIntent.setClass(context, WXPayEntryActivity::class.java)
                resultIntent.putExtra("activity_pay_result_extra_pay_result", true)
                context.startActivity(resultIntent)
            }
            "cancel" -> AppContext.showToast("充值已取消")
            else -> AppContext.showToast("充值失败,请重试")
        }


    }
}
