/*
 * Starts a recharge for an amount and pay type, shows a wait dialog while the request runs, and
 * opens the returned payment data in a browser fragment. onClickRecharge records the calling
 * activity and then calls requestUnifiedOrder with the shared icbcWapPayCallBack. That callback
 * reads mRef and mWaitDialog only when it fires, so it always works with the activity from the
 * latest call. onStart builds the dialog from that activity and shows it, and onComplete dismisses
 * it.
 */
package com.quarefen.tastyfood.pay.icbcalipay

import android.app.Activity
import android.content.Context
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.ICBCOrder
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.ICBCAliPayBrowserFrahemntInner
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.WaitDialog
import java.lang.ref.WeakReference

class ICBCAliPayHelper {
    var tradeNo: String? = null
    var mContext: Context? = null
    var payTypeId1: Int? = 0
    /**
     * Read by onStart and onSuccess; get() returns null once the activity is collected, and then
     * no dialog is created.
     */
    private var mRef: WeakReference<Activity>? = null
    /**
     * One instance serves every onClickRecharge call, so state set by a call is seen by all later
     * callbacks.
     */
    private var icbcWapPayCallBack: CallBack =
            object : CallBack() {
                override fun onComplete() {
                    super.onComplete()
                    if (mWaitDialog != null) {
                        mWaitDialog!!.dismiss()
                    }
                }

                override fun onStart() {
                    super.onStart()
                    if (mRef != null) {
                        val activity = mRef!!.get()
                        if (activity != null) {
                            // Built only once and then reused for every later request.
                            if (mWaitDialog == null) {
                                mWaitDialog = WaitDialog(activity)
                            }
                        }
                    }
                    if (mWaitDialog != null) {
                        mWaitDialog!!.show()
                    }
                }

                override fun onSuccess(data: String) {
                    val order = GsonUtils2.fromJson(ICBCOrder::class.java, data)
                    // A parsed order with non-empty respData is required; anything else, including
                    // unparseable JSON, shows a retry toast instead.
                    if (order != null && !StringUtils2.isEmpty(order.respData)) {
                        // mRef?.get() can pass null here if the activity has gone.
                        ICBCAliPayBrowserFrahemntInner.show(mRef?.get(), order.respData)
                    } else {
                        AppContext.showToast("充值失败,请重试")
                    }
                }

                override fun onFailure(error: Int, errormsg: String, httpHeaderCode: Int) {
                    AppContext.showToast(errormsg)
                }
            }

    /**
     * Declared after the callback object, but it is only read inside the callback's methods, which
     * run after construction.
     */
    private var mWaitDialog: WaitDialog? = null

    fun onClickRecharge(context: Activity, amount: Double, payTypeId: Int) {
        mRef = WeakReference(context)
        mContext = context
        payTypeId1 = payTypeId
        // Passes 0L and an empty string in the positions where ICBCAliPayManager passes an order
        // id and order guid.
        ApiRequests.requestUnifiedOrder(mContext,
                icbcWapPayCallBack,
                AppContext.getInstance().accessToken2,
                amount,
                AppContext.getInstance().customerGuid2,
                0L,
                "",
                payTypeId,
                "http://pay.shop.example",
                1)
    }
}
