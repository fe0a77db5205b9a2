/*
 * Starts a recharge of `amount` through the bank app. When the app is installed, it asks the
 * server for a pre-signed order through `payWithAbcApp` and shows a wait dialog for the length of
 * the request. On success it stores `OutTradeNo` and passes the `TOKEN` value from `PreSignStr` to
 * `PayClient.pay`, naming `WXPayEntryActivity` as the target class. When the app is missing, a
 * dialog offers a download link instead. `notifyPaySuccess` posts a success event and opens
 * `WXPayEntryActivity` with a success flag.
 */
package com.quarefen.tastyfood.pay.abcpay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.enumeration.BusinessType
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.SelectorDialog
import com.quarefen.tastyfood.widget.WaitDialog
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity
import com.torritix.paylibrary.PayClient
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.CodeValue

open class ABCPayHelper {

    /**
     * Created lazily on the first request and reused by later recharges through the same helper.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * A weak reference, so the helper does not keep the activity alive; it is replaced on each
     * call and read by `onStart` and `notifyPaySuccess`.
     */
    private var activityRef: WeakReference<Activity>? = null

    fun onClickRecharge(activity: Activity, amount: String) {
        activityRef = WeakReference(activity)
        if (PayClient.getInstance().isInstalled(activity)) {
            ApiRequests.payWithAbcApp(activity, object : CallBack() {

                override fun onStart() {
                    super.onStart()
                    // If the activity has been collected, no dialog is created, and the `show`
                    // call below does nothing while `waitDialog` is still null.
                    activityRef?.get()?.let {
                        if (waitDialog == null) {
                            waitDialog = WaitDialog(it)
                        }
                    }
                    waitDialog?.show()
                }

                override fun onComplete() {
                    super.onComplete()
                    waitDialog?.dismiss()
                }

                override fun onSuccess(s: String) {
                    try {
                        val obj = JSONObject(s)
                        AppContext.getInstance().setLastPageName(obj.getString("OutTradeNo"))
                        // The `TOKEN` value is pulled from `PreSignStr` and trimmed of leading and
                        // trailing characters at or below a space; a missing key or bad JSON is
                        // caught and shown as a failure toast.
                        PayClient.getInstance().pay(activity, "com.quarefen.tastyfood", "com.quarefen.tastyfood.wxapi.WXPayEntryActivity",
                                StringUtils2.getValueByName(obj.getString("PreSignStr"), "TOKEN").trim { it <= ' ' })
                    } catch (e: Exception) {
                        AppContext.showToast("充值失败,请重试")
                    }

                }

                override fun onFailure(errorCode: Int, msg: String?, httpHeaderCode: Int) {
                    // Runs the base handling, then shows the same retry toast as a bad success
                    // body.
                    super.onFailure(errorCode, msg, httpHeaderCode)
                    AppContext.showToast("充值失败,请重试")
                }
            }, AppContext.getInstance().accessToken2, AppContext.getInstance().customerGuid2, BusinessType.RECHARGE.value(), amount)
        } else {
            val dialog: SelectorDialog = DialogUtil.selectorDialog(activity)
            dialog.setTitleText("支付失败")
            dialog.setLeftText("稍后再说")
            dialog.setMessageText("对不起，您尚未安装农行掌银App，无法完成支付，请开通农行掌银并下载农行掌银App。")
            dialog.setLeftTextColor(R.color.gray999)
            dialog.setRightText("开通下载掌银")
            // The right button opens the link with an ACTION_VIEW intent, so a browser or another
            // handler shows it.
            dialog.setMybtnRightOnClickListener {
                dialog.dismiss()
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse("https://m.grocer.example/link/14")
                activity.startActivity(intent)
            }
            dialog.show()
        }
    }

    private fun notifyPaySuccess() {
        // Posts `CodeValue(114)` on the default bus even when the activity is gone; the screen
        // only opens if the weak reference still holds an activity.
        EventBus.getDefault().post(CodeValue(114))
        activityRef?.get()?.let {
            val intent = Intent()
            // Resets the static state of `WXPayEntryActivity` before starting it, so the screen
            // shows this payment's result with these settings rather than values left from an
            // earlier use.
            WXPayEntryActivity.backButtonState = 0
            WXPayEntryActivity.setBusinessType(0)
            intent.setClass(it, WXPayEntryActivity::class.java)
            intent.putExtra("activity_pay_result_extra_pay_result", true)
            it.startActivity(intent)
        }
    }
}
