/*
 * Starts WeChat app payments by two routes. onClickRecharge asks the server for a recharge order
 * via payWithWechatApp and passes the returned JSON to startPay, while paySourceWeb passes JSON it
 * is given straight to startPay. Both first check that WeChat is installed, showing a confirm
 * dialog otherwise, and both look up the device IP, falling back to 127.0.0.1. startPay parses the
 * prepay fields into a PayReq and sets WXPayEntryActivity's back-button state and business type: 2
 * for paySourceWeb, 0 for recharge. It then sends the request through the WeChat SDK, and its
 * failures post CodeValue(277) on EventBus.
 */
package unnamed

import android.app.Activity
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.WeiXinPayResponseNative
import com.quarefen.tastyfood.enumeration.BusinessType
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.TDevice
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayHelper {

    /**
     * Sent as the IP argument of payWithWechatApp; both entry points overwrite it.
     */
    private var ip: String = "127.0.0.1"


    fun onClickRecharge(context: Activity, amount: String, orderId: Int, orderGuid: String) {
        // Here the dialog only dismisses; paySourceWeb also posts CodeValue(277).
        if (!checkWeixinAvilible()) {
            DialogUtil.showConfirmDialog(context, "您未安装微信，请先安装微信，或更换其他支付方式", "知道了") { dialog, which ->
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
            return
        }
        // An exception from TDevice.getIP falls back to loopback, so the order request still goes
        // out.
        ip = try {
            TDevice.getIP(context)
        } catch (e: Exception) {
            "127.0.0.1"
        }
        ApiRequests.payWithWechatApp(context, object : CallBack() {

            override fun onSuccess(t: String?) {
                // A null body gets a toast and never reaches startPay.
                if (t == null) {
                    AppContext.showToast("充值失败,请重试")
                } else {
                    startPay(context, t, false)
                }
            }

            override fun onFailure(errorCode: Int, msg: String?, extra: Int) {
                super.onFailure(errorCode, msg, extra)
                AppContext.showToast(msg)
            }

        }, AppContext.getInstance().accessToken, AppContext.getInstance().customerGuid, BusinessType.RECHARGE.value(), amount, ip, -1, "")
    }

    fun paySourceWeb(context: Activity, data: String?) {
        if (!checkWeixinAvilible()) {
            DialogUtil.showConfirmDialog(context, "您未安装微信，请先安装微信，或更换其他支付方式", "知道了") { dialog, which ->
                EventBus.getDefault().post(CodeValue(277))
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
            return
        }
        ip = try {
            TDevice.getIP(context)
        } catch (e: Exception) {
            "127.0.0.1"
        }
        if (data == null) {
            // Null data is reported the same way as a failed payment start.
            EventBus.getDefault().post(CodeValue(277))
        } else {
            startPay(context, data, true)
        }
    }

    private fun startPay(activity: Activity, t: String, isStartForResult: Boolean) {
        try {
            // String.replace rewrites every occurrence of "package", keys and values alike, before
            // parsing.
            val weiXinPayResponseNative: WeiXinPayResponseNative = GsonUtils2.toBean(WeiXinPayResponseNative::class.java, t.replace("package", "Package"))
            // A missing wxPay or prepay block posts CodeValue(277) and stops before anything is
            // sent.
            if (weiXinPayResponseNative.wxPay == null || weiXinPayResponseNative.wxPay.prepay == null) {
                EventBus.getDefault().post(CodeValue(277))
                return
            }
            // 记录交易单号
            try {
                // The trade number is stored in lastPageName; any error is swallowed so payment
                // continues.
                AppContext.getInstance().lastPageName = weiXinPayResponseNative.wxPay.tradeno
            } catch (e: Exception) {
            }
            val assit = weiXinPayResponseNative.wxPay.prepay
            try {
                // These static flags are set before sendReq so WXPayEntryActivity can read the
                // mode when WeChat returns.
                if (isStartForResult) {
                    WXPayEntryActivity.backButtonState = 2
                    WXPayEntryActivity.setBusinessType(2)
                } else {
                    WXPayEntryActivity.backButtonState = 0
                    WXPayEntryActivity.setBusinessType(0)
                }
                val msgApi = WXAPIFactory.createWXAPI(activity, null)
                val req = PayReq()
                msgApi.registerApp(assit.appid)
                req.appId = assit.appid
                req.partnerId = assit.partnerid
                req.prepayId = assit.prepayid
                // Backticks are needed because package is a Kotlin keyword.
                req.packageValue = assit.`package`
                req.nonceStr = assit.noncestr
                req.timeStamp = assit.timestamp
                req.sign = assit.sign
                msgApi.sendReq(req)
            } catch (e: Exception) {
                EventBus.getDefault().post(CodeValue(277))
            }
        } catch (e: Exception) {
            // Catches parse errors from toBean and any failure outside the inner try.
            EventBus.getDefault().post(CodeValue(277))
        }

    }

    private fun checkWeixinAvilible(): Boolean {
        // Starts true, so if the SDK check throws, the payment proceeds as if WeChat were
        // installed.
        var check = true
        try {
            val api = WXAPIFactory.createWXAPI(AppContext.getAppContext(), null)
            check = api.isWXAppInstalled
        } catch (e: Exception) {
        }
        return check
    }
}
