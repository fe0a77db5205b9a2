/*
 * Places a recharge order for a chosen pay type and app id, then reacts to the server reply.
 * onClickRecharge must run first. It stores the Activity weakly in mRef, for building the wait
 * dialog, and strongly in context, for opening the status check. It then passes icbcWapPayCallBack
 * to requestUnifiedOrderWithAppId. The callback shows a shared WaitDialog on start and dismisses
 * it on completion. On success it opens OrderPayStatusCheckFragment1 with the returned tradeNo, or
 * else shows a toast.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.ICBCOrder
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment1
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.widget.WaitDialog
import java.lang.ref.WeakReference

/**
 * 数字货币充值接入类
 */
open class DigitalCurrencyPayHelper {
    var mContext: Fragment? = null
    var context: Activity? = null
    var tradeNo: String? = null // 订单编号

  private var mRef: WeakReference<Activity>? = null
    private var mWaitDialog: WaitDialog? = null

    private val icbcWapPayCallBack: CallBack = object : CallBack() {
        override fun onComplete() {
            super.onComplete()
            mWaitDialog?.dismiss()
        }

        override fun onStart() {
            super.onStart()
            mRef?.get()?.let {
                // The dialog is built once and reused across calls; if the weak reference is
                // already cleared before the first start, no dialog appears.
                if (mWaitDialog == null) mWaitDialog = WaitDialog(it)
            }
            mWaitDialog?.show()
        }

        override fun onSuccess(data: String) {
            val order = GsonUtils2.fromJson(ICBCOrder::class.java, data)
            if (order?.tradeNo != null) {
                OrderPayStatusCheckFragment1.show(context!!, order.tradeNo, null, false)
            } else if (order != null) AppContext.showToast(order.respData) else AppContext.showToast("充值失败")

        }

        override fun onFailure(error: Int, errormsg: String, httpHeaderCode: Int) {
            // Only codes 121 and 122 show the server's own message; every other failure shows a
            // generic recharge-failed toast.
            if (error == 121 || error == 122) {
                AppContext.showToast(errormsg)
            } else AppContext.showToast("充值失败")
        }
    }

    fun onClickRecharge(context: Activity, amount: Double, payTypeId: Int, appId:Int) {
        mRef = WeakReference<Activity>(context)
        this.context = context

        ApiRequests.requestUnifiedOrderWithAppId(context,
                icbcWapPayCallBack,
                AppContext.getInstance().accessToken2,
                amount,
                AppContext.getInstance().customerGuid2,
                0, // 如果是充值，则 订单号id 为 0
                "",
                payTypeId,
                "http://icbcpay.merchant.example",
                1, // 充值
        appId)
    }
}
