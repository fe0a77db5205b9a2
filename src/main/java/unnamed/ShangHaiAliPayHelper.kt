/*
 * Places a unified order for the given amount and pay type, then opens the WeChat mini program
 * named in the reply to complete payment. onClickRecharge keeps the activity both weakly and as
 * mContext, records payTypeId1 and sends requestUnifiedOrder with the shared callback. On success
 * the callback parses ShangHaiWechatPayBean and stops with a dialog if WeChat is not installed.
 * Otherwise it launches the mini program with the bean's appId, path and optional env, then stores
 * tradeNo in UserPayOnLinePreFragment.orderSn. The wait dialog is shown on start and dismissed on
 * completion.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.ShangHaiWechatPayBean
import com.quarefen.tastyfood.fragments.UserPayOnLinePreFragment
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.widget.WaitDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference

class ShangHaiAliPayHelper() {
    /**
     * A strong reference to the last activity passed in, used for the WeChat API and the
     * not-installed dialog. Unlike activityRef, it keeps that activity reachable for as long as
     * this helper lives.
     */
    var mContext: Context? = null
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Created on the first start that finds a live activity, then reused by later requests.
     */
    private var waitDialog: WaitDialog? = null
    private val icbcWapPayCallBack = object : CallBack() {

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

        override fun onComplete() {
            super.onComplete()
            waitDialog?.dismiss()
        }

        override fun onSuccess(data: String) {
            LogUtil.d("ShangHaiAliPayHelper", data)
            var shangHaiWechatPayBean = GsonUtils2.fromJson(ShangHaiWechatPayBean::class.java, data)
            // A new API object is created on each success, bound to mContext.
            val wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID")
            val iswxinstalled = wxApi.isWXAppInstalled
            // When WeChat is missing, the method returns before the mini program launch and before
            // orderSn is stored.
            if (!iswxinstalled) {
                DialogUtil.createDialog(mContext, "温馨提示", "您未安装微信，请在安装微信后重试", "知道了", object : DialogInterface.OnClickListener {

                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                    }

                }).show()
                return
            }
            val launchMiniProgram: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
            launchMiniProgram.userName = shangHaiWechatPayBean.respData.appId
            launchMiniProgram.path = shangHaiWechatPayBean.respData.pathUrl
            // env is optional, and when present it must be numeric text, because toInt throws
            // NumberFormatException otherwise; for example, "0" sets type 0.
            shangHaiWechatPayBean.respData.env?.let {
                launchMiniProgram.miniprogramType = it.toInt()
            }
            val result = wxApi.sendReq(launchMiniProgram)
            // A failed send only shows a toast, and orderSn is still saved below in either case.
            if (!result) {
                AppContext.showToast("打开微信小程序失败")
            }
            //上海微信充值-跳转小程序-保存本地orderSn
            UserPayOnLinePreFragment.orderSn = shangHaiWechatPayBean.tradeNo
        }

        override fun onFailure(code: Int, errormsg: String, time: Int) {
            AppContext.showToast(errormsg)
        }
    }

    /**
     * amount travels as a Double, and the fixed arguments 0, "", "" and 1 are the same on every
     * call.
     */
    fun onClickRecharge(context: Activity, amount: Double, payTypeId: Int) {
        this.activityRef = WeakReference(context)
        this.mContext = context
        this.payTypeId1 = payTypeId
        ApiRequests.requestUnifiedOrder(this.mContext,
                icbcWapPayCallBack,
                AppContext.getInstance().accessToken2,
                amount,
                AppContext.getInstance().customerGuid2,
                0,
                "",
                payTypeId,
                "",
                1
        )

    }
    /**
     * 支付类型
     */
    var payTypeId1: Int? = 0
    /**
     * 交易平台订单号
     */
    var tradeNo: String? = null
}
