/*
 * Runs a CCB recharge as two chained requests. The first fetches the client IP, then the pre-sign
 * request goes to the WeChat-flavored or the plain endpoint, chosen by the service city flag, and
 * carries that IP. ccbCallBack takes the query part of PreSignStr and hands it to the CCB pay
 * platform on a new thread. The platform listener treats SUCCESS == "Y" as paid: it posts
 * CodeValue(114) on EventBus and opens WXPayEntryActivity, and any other result shows a toast. The
 * wait dialog is shown in the IP request's onStart and is dismissed in ccbCallBack's onComplete,
 * or on the IP request's failure and parse-error paths.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.ccb.ccbnetpay.platform.CcbPayPlatform
import com.ccb.ccbnetpay.platform.Platform
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.enumeration.BusinessType
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity
import com.quarefen.tastyfood.widget.WaitDialog
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

open class CCBPayHelper {
    /**
     * ccbCallBack has no onStart, so this dialog is created and shown only by the client-IP
     * request.
     */
    private var waitDialog: WaitDialog? = null
    private var activityRef: WeakReference<Activity>? = null
    private val ccbCallBack = object : CallBack() {
        override fun onComplete() {
            super.onComplete()
            waitDialog?.dismiss()
        }

        override fun onSuccess(data: String) {
            try {
                // getString throws JSONException when the key is missing or the data is not JSON,
                // and the catch then shows the failure toast.
                var s = JSONObject(data).getString("PreSignStr")
                var msg = ""
                // Only the text after the first '?' is passed on, so "abc?A=1&B=2" gives
                // "A=1&B=2". A '?' at position 0 or no '?' at all leaves msg empty, which shows
                // the toast.
                val index = s.indexOf("?")
                if (index > 0) {
                    msg = s.substring(index + 1)
                }
                if (StringUtils2.isEmpty(msg)) {
                    AppContext.showToast("充值失败,请重试")
                    return
                }
                // Starts the platform payment only after a non-empty parameter string was found.
                ccbPay(msg)
            } catch (e: JSONException) {
                AppContext.showToast("充值失败,请重试")
                return
            }

        }

        override fun onFailure(code: Int, errormsg: String, time: Int) {
            AppContext.showToast(errormsg)
        }
    }

    /**
     * Replaces activityRef on every call, and the recharge request itself is sent only after the
     * IP response arrives.
     */
    fun onClickRecharge(context: Activity, amount: String) {
        this.activityRef = WeakReference(context)
        ApiRequests.requestClientIp(object : CallBack() {

            override fun onStart() {
                super.onStart()
                if (null != activityRef && null != activityRef!!.get()) {

                    if (null == waitDialog) {
                        waitDialog = WaitDialog(activityRef!!.get())
                    }
                }
                if (waitDialog != null) {
                    waitDialog!!.show()
                }
            }

            override fun onSuccess(data: String?) {
                try {
                    // Expects the shape {"data":{"ip":...}}. A missing key or malformed JSON goes
                    // to the catch, which shows a toast and dismisses the dialog without sending
                    // the recharge request.
                    val clientIp = JSONObject(data).getJSONObject("data")
                            .getString("ip")
                    val cityFlag = CityHelper
                            .getServiceCity().getCityFlag()
                    // Any flag containing "wx" selects the WeChat-flavored endpoint, and both
                    // branches pass ccbCallBack and the same arguments.
                    if (cityFlag.contains("wx")) {
                        ApiRequests.requestCcbRechargeWx(context,
                                ccbCallBack,
                                AppContext.getInstance().accessToken2,
                                AppContext.getInstance().customerGuid2,
                                BusinessType.RECHARGE.value(),
                                amount,
                                clientIp)
                    } else {
                        ApiRequests.requestCcbRecharge(context,
                                ccbCallBack,
                                AppContext.getInstance().accessToken2,
                                AppContext.getInstance().customerGuid2,
                                BusinessType.RECHARGE.value(),
                                amount,
                                clientIp)
                    }

                } catch (e: JSONException) {
                    AppContext.showToast("充值失败,请重试")
                    waitDialog?.dismiss()
                }

            }

            override fun onFailure(code: Int, errormsg: String?, time: Int) {
                super.onFailure(code, errormsg, time)
                // toString turns a null message into the text "null" rather than failing.
                AppContext.showToast(errormsg.toString())
                waitDialog?.dismiss()
            }
        })
    }

    /**
     * Each payment starts its own new Thread, so the platform call runs off the calling thread.
     */
    private fun ccbPay(paystring: String) {
        val runnable = Runnable { doCcbPay(paystring) }
        val thread = Thread(runnable)
        thread.start()
    }

    /**
     * activityRef?.get() is read when this thread runs, so a finished activity passes null to
     * setActivity.
     */
    private fun doCcbPay(params: String) {
        val platform = CcbPayPlatform.Builder()
        platform
                .setActivity(activityRef?.get())
                .setListener(object : CcbPayResultListener {
                    override fun onSuccess(responseMap: Map<String, String>?) {
                        // Only exactly "Y" counts as success. A null map, a missing key or any
                        // other value shows the failure toast.
                        if (responseMap?.get("SUCCESS") == "Y") {
                            AppContext.log("payresult", "success" + responseMap?.get("SUCCESS"))
                            paySuccess()
                        } else {
                            AppContext.showToast("充值失败,请重试")
                            AppContext.log("payresult", "failure" + responseMap?.get("SUCCESS"))
                        }
                        AppContext.log("payresult", responseMap?.get("SUCCESS"))
                    }

                    override fun onFailed(msg: String?) {
                        AppContext.showToast(msg)
                        AppContext.log("payresult", "onfailure: " + msg)
                    }
                })
                .setParams(params)
                .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                .build().pay()
    }

    private fun paySuccess() {
        // Posted before the activity check, so it goes out even when the activity is gone.
        EventBus.getDefault().post(CodeValue(114))
        if (null != activityRef) {
            activityRef?.get()?.run {
                val intent = Intent()
                // These are static fields on WXPayEntryActivity, so the values stay set for later
                // instances as well.
                WXPayEntryActivity.backButtonState = 0
                WXPayEntryActivity.setBusinessType(0)
                intent.setClass(this, WXPayEntryActivity::class.java)
                intent.putExtra("activity_pay_result_extra_pay_result", true)
                startActivity(intent)
            }
        }
    }
}
