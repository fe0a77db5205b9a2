/*
 * Starts a BOC recharge for one of two pay type ids and turns the server's pre-sign string into a
 * cashier desk screen. onClickRecharge stores the activity weakly and then sends the WAP or the
 * app request, and both requests share one callback object. That callback shows a wait dialog on
 * start and dismisses it on completion. On success it parses the response into BoCPayBean and
 * opens BocPayCashierDeskFragment with its pre-sign string, or shows a failure toast.
 */
package unnamed

import android.app.Activity
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.BoCPayBean
import com.quarefen.tastyfood.enumeration.BusinessType
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.BocPayCashierDeskFragment
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.WaitDialog
import java.lang.ref.WeakReference

open class BOCPayHelper() {
    /**
     * Created on the first start that finds a live activity and reused by later requests, so it
     * stays bound to that first activity.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * Held weakly so a pending request does not keep the activity alive, and each use checks get()
     * first.
     */
    private var activityRef: WeakReference<Activity>? = null
    private val bocWapPayCallBack = object : CallBack() {

        override fun onStart() {
            super.onStart()
            if (null != activityRef && null != activityRef!!.get()) {

                if (null == waitDialog) {
                    waitDialog = WaitDialog(activityRef!!.get())
                }
            }
            // A dialog left from an earlier request is shown even when the current activity is
            // gone.
            if (waitDialog != null) {
                waitDialog!!.show()
            }
        }

        override fun onComplete() {
            super.onComplete()
            waitDialog?.dismiss()
        }

        override fun onSuccess(data: String) {
            val bocPayBean = GsonUtils2.fromJson(BoCPayBean::class.java, data)
            // A null bean or an empty pre-sign string both lead to the toast, while a live bean
            // with a gone activity opens nothing and shows nothing.
            if (bocPayBean != null && !StringUtils2.isEmpty(bocPayBean.getPreSignStr())) {
                activityRef?.get()?.let {
                    BocPayCashierDeskFragment.show(it, bocPayBean.getPreSignStr())
                }
            } else {
                AppContext.showToast("充值失败,请重试")
                return
            }
        }

        override fun onFailure(code: Int, errormsg: String, time: Int) {
            AppContext.showToast(errormsg)
        }
    }

    /**
     * With a null payTypeId, or any value other than 22 or 19, no request is sent, but activityRef
     * is still replaced.
     */
    fun onClickRecharge(context: Activity, amount: String, payTypeId: Int?) {
        this.activityRef = WeakReference(context)
        payTypeId?.run {
            when (this) {
                22 -> {
                    ApiRequests.requestBocWapRecharge(context,
                            bocWapPayCallBack,
                            AppContext.getInstance().accessToken2,
                            AppContext.getInstance().customerGuid2,
                            BusinessType.RECHARGE.value(),
                            amount)
                }
                19 -> {
                    ApiRequests.requestBocAppRecharge(context,
                            bocWapPayCallBack,
                            AppContext.getInstance().accessToken2,
                            AppContext.getInstance().customerGuid2,
                            BusinessType.RECHARGE.value(),
                            amount)
                }
            }
        }
    }
}
