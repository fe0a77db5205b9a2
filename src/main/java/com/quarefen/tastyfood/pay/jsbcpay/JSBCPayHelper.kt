/*
 * Runs the same recharge flow as ICBCPayHelper but hands the result to
 * JSBSPayBrowserFragmentInner. onClickRecharge stores the activity weakly, then requests a unified
 * order. The callback shows and dismisses a shared waiting dialog, toasts failure messages, and on
 * success opens the browser fragment with the order's respData.
 */
package com.quarefen.tastyfood.pay.jsbcpay

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.ICBCOrder
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.JSBSPayBrowserFragmentInner
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.WaitingDialog
import java.lang.ref.WeakReference

/**
 * JSBC 充值支付
 */
open class JSBCPayHelper {
    private var activityRef: WeakReference<Activity>? = null

    private var waitDialog: WaitingDialog? = null
    var mContext: Fragment? = null
    /**
     * On click recharge.
     *
     * @param context   the activity
     * @param amount    the amount
     * @param payTypeId the pay type id
     */
    fun onClickRecharge(context: Activity, amount: Double, payTypeId: Int) {
        // Must be stored before the request is sent, since onStart and onSuccess read it to build
        // the dialog and to open the browser.
        activityRef = WeakReference<Activity>(context)
        ApiRequests.requestUnifiedOrder(
            context,
            jsbcWapPayCallBack,
            AppContext.getInstance().accessToken2,
            amount,
            AppContext.getInstance().customerGuid2,
            0,
            "",
            payTypeId,
            "http://icbcpay.shop.example",
            1
        )
    }

    /**
     * The JSBC wap pay call back.
     */
    private val jsbcWapPayCallBack: ApiCallback = object : ApiCallback() {

        override fun onStart() {
            super.onStart()
            val activity = activityRef?.get()
            if (activity != null) {
                if (waitDialog == null) waitDialog = WaitingDialog(activity)
            }
            waitDialog?.show()
        }

        override fun onComplete() {
            super.onComplete()
            // Only a dialog that onStart managed to create is dismissed; it is kept for reuse
            // rather than cleared.
            waitDialog?.let {
                it.dismiss()
            }
        }

        override fun onFailure(error: Int, errormsg: String, httpHeaderCode: Int) {
            AppContext.showToast(errormsg)
        }

        override fun onSuccess(data: String) {
            // Writes the raw response body to the log under the tag data before parsing.
            Log.e("data",data)
            val order: ICBCOrder? = GsonUtils2.fromJson(ICBCOrder::class.java, data)
            if (order == null || StringUtils2.isEmpty(order.respData)) {
                AppContext.showToast("充值失败,请重试")
                return
            }

            //进入充值界面
            JSBSPayBrowserFragmentInner.show(activityRef?.get(), order.respData)
        }
    }
}
