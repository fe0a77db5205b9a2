/*
 * Runs an Alipay app payment either for an in-app recharge, where the signed order string is first
 * fetched from the server, or for a web page that passes the order JSON directly. Both entry
 * points store a weak activity reference and the sourceWeb flag, then pass the "PreSignStr" value
 * to aliPay, which runs the blocking PayTask.payV2 on a new thread and posts the result map to
 * handler. The handler maps the result status to paySuccess or payFailure, which read sourceWeb to
 * choose between posting an EventBus CodeValue for the web caller and the in-app toast or result
 * screen. Because these fields are shared, a second call before the first result arrives changes
 * how the first result is reported.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.enumeration.BusinessType
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class AliPayHelper {

    /**
     * Weak so the payment thread does not keep a finished activity alive; if it has been cleared,
     * the payment is not started and no result screen opens.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Set by each entry point and read later on the handler's thread by paySuccess and payFailure
     * to pick the reporting path.
     */
    private var sourceWeb = false

    fun onClickRecharge(context: Activity, amount: String, orderId: Long, orderGuid: String) {
        activityRef = WeakReference(context)
        sourceWeb = false

        val activity = activityRef?.get() ?: return
        ApiRequests.payWithAlipayApp(
            activity,
            object : ApiCallback() {
                override fun onSuccess(data: String) {
                    try {
                        val json = JSONObject(data)
                        try {
                            // The out_trade_no query parameter of the signed string is stored via
                            // setLastPageName; any exception here is swallowed so it never stops
                            // the payment.
                            val param = StringUtils2.getQueryParam(json.getString("PreSignStr"), "out_trade_no")
                            AppContext.getInstance().setLastPageName(param)
                        } catch (ignored: Exception) {
                        }
                        // A missing PreSignStr key throws JSONException and ends in the toast
                        // below, with no payment started.
                        aliPay(json.getString("PreSignStr"))
                    } catch (e: JSONException) {
                        AppContext.showToast("充值失败,请重试")
                    }
                }
            },
            AppContext.getInstance().accessToken2,
            AppContext.getInstance().customerGuid2,
            BusinessType.RECHARGE.value(),
            amount,
            orderId,
            orderGuid
        )
    }

    fun paySourceWeb(context: Activity, data: String?) {
        activityRef = WeakReference(context)
        sourceWeb = true

        try {
            val json = JSONObject(data)
            try {
                val param = StringUtils2.getQueryParam(json.getString("PreSignStr"), "out_trade_no")
                AppContext.getInstance().setLastPageName(param)
            } catch (ignored: Exception) {
            }

            aliPay(json.getString("PreSignStr"))

        } catch (e: JSONException) {
            // Unparsable JSON or a missing PreSignStr is reported to the web caller with the same
            // event payFailure posts.
            EventBus.getDefault().post(CodeValue(277))
        }
    }

    private fun aliPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow returns, so it runs on a worker thread instead of the
        // caller's.
        val payRunnable = Runnable {
            // 构造PayTask 对象
            activityRef?.get()?.let { activity ->
                // 调用支付接口，获取支付结果
                val result = PayTask(activity).payV2(orderInfo, true)
                val msg = Message()
                msg.what = sdkPayFlag
                msg.obj = result
                // The result goes through handler so statuses, toasts and startActivity are
                // handled on handler's thread, not the worker thread.
                handler.sendMessageDelayed(msg, 500L)
            }
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private val sdkPayFlag = 1
    private val orderFailFlag = -1

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs AliPayHelper, so
     * instances must be created on a thread with a Looper, such as the main thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                sdkPayFlag -> {
                    val result = msg.obj as Map<String, String>
                    // PayResult wraps the map; its resultStatus picks the branch and its memo
                    // supplies the failure toast text.
                    val payResult = PayResult(result)
                    val resultInfo = payResult.memo
                    val resultStatus = payResult.resultStatus
                    when {
                        TextUtils.equals(resultStatus, "9000") -> {
                            // 判断resultStatus 为9000则代表支付成功
                            paySuccess()
                        }
                        TextUtils.equals(resultStatus, "8000") -> {
                            // 支付结果确认中
                            AppContext.showToast("支付结果确认中")
                            // Status 8000 shows the toast and is then treated as success, so the
                            // caller proceeds as if paid.
                            paySuccess()
                        }
                        TextUtils.equals(resultStatus, "6001") -> {
                            // Cancel only toasts; neither paySuccess nor payFailure runs, so a web
                            // caller receives no event.
                            AppContext.showToast("您已取消支付")
                        }
                        else -> {
                            AppContext.showToast(resultInfo)     // 支付失败
                            payFailure()
                        }
                    }
                }
                orderFailFlag -> {
                    AppContext.showToast("获取订单信息失败，请重试！")
                    payFailure()
                }
            }
        }
    }

    private fun paySuccess() {
        try {
            // CodeValue(114) is posted and WXPayEntryActivity's static state is reset for both
            // sources before branching; any exception in this block is swallowed.
            EventBus.getDefault().post(CodeValue(114))
            WXPayEntryActivity.backButtonState = 0
            WXPayEntryActivity.setBusinessType(0)

            if (sourceWeb) {
                EventBus.getDefault().post(CodeValue(276))
            } else {
                activityRef?.get()?.let { activity ->
                    val intent = Intent()
                    intent.setClass(activity, WXPayEntryActivity::class.java)
                    intent.putExtra("activity_pay_result_extra_pay_result", true)
                    activity.startActivity(intent)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    private fun payFailure() {
        // Web callers get an EventBus event, in-app recharges get a toast.
        if (sourceWeb) {
            EventBus.getDefault().post(CodeValue(277))
        } else {
            AppContext.showToast("充值失败,请重试")
        }
    }

}
