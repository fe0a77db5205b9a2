/*
 * Requests a unified ICBC order for a fragment's order, then either opens the ICBC payment screen
 * or reports the failure. One shared manager object holds the wait dialog and the trade number
 * returned by the server. onRequestPayInfo passes the manager into a PayInfoCallback and a
 * WaitDialogControl, and both read and write those two fields. The success path stores the trade
 * number before starting the payment activity. The failure path clears it before showing a toast
 * or the order status check screen.
 */
package unnamed

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.ICBCOrder
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment
import unnamed.DialogControl
import com.quarefen.tastyfood.pay.icbcpay.ICBCPayActivity
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.widget.WaitDialog

/**
 * Construction is private, so objects come only from the instance property or getInstance, which
 * share one lazily created object.
 */
class ICBCPayManager private constructor(){

    private var waitDialog: WaitDialog? = null
    /**
     * Set only when the unified order response carries both a trade number and response data;
     * cleared on any failure.
     */
    var tradeNo: String? = null

    companion object {
        @JvmField val ICBC_PAY_SUCCESS = 249
        @JvmField val ICBC_PAY_ERROR = 248

        private var nInstance: ICBCPayManager? = null

        val instance: ICBCPayManager?
            get() {
                if (nInstance == null) {
                    nInstance = ICBCPayManager()
                }
                return nInstance
            }
    }

    /**
     * Does the same lazy creation as the companion's instance property, but is reached through an
     * existing object.
     */
    fun getInstance(): ICBCPayManager? {
        if (nInstance == null) {
            nInstance = ICBCPayManager()
        }
        return nInstance
    }

    /**
     * Creates a fresh wait dialog, then starts the unified order request. The callback later
     * decides between opening the payment screen, showing a toast, or handing over to the status
     * check screen.
     */
    fun onRequestPayInfo(context: Fragment, accessToken: String?, OrderGuid: String?, OrderId: Long, Amount: Double, CustomerGuid: String, payType: Int) {
        waitDialog = WaitDialog(context.activity)
        ApiRequests.requestUnifiedOrder(context.activity, PayInfoCallback(this, context, payType, OrderGuid, WaitDialogControl(this, context)), accessToken, Amount, CustomerGuid, OrderId, OrderGuid, 68, "http://icbcpay.example", 2)
    }

    class PayInfoCallback(private val manager: ICBCPayManager, private val fragment: Fragment, private val payType: Int, private val orderGuid: String?, dialogControl: DialogControl) : CallBack(dialogControl){
        override fun onSuccess(data: String) {
            // If the parsed order, its trade number or its response data is null, the raw response
            // text is shown in a toast and no payment screen opens.
            val orderInfo: ICBCOrder? = GsonUtils2.fromJson(ICBCOrder::class.java, data)
            if (orderInfo != null && orderInfo.tradeNo != null && orderInfo.respData != null){
                manager.tradeNo = orderInfo.tradeNo
                ICBCPayActivity.startForResult(fragment, orderInfo.tradeNo, orderInfo.respData, payType, 1000)
            }else{
                val toast: Toast = Toast.makeText(fragment.activity, null, Toast.LENGTH_SHORT)
                toast.setText(data)
                toast.show()
            }
        }

        override fun onFailure(error: Int, errormsg: String, httpHeaderCode: Int) {
            // The base callback's handling runs first, before the trade number is cleared and the
            // user is told.
            super.onFailure(error, errormsg, httpHeaderCode)
            manager.tradeNo = null
            // Error 300 only shows the message and leaves the screen open; every other error opens
            // the status check screen and finishes the current activity.
            if(error == 300){
                val toast: Toast = Toast.makeText(fragment.activity, null, Toast.LENGTH_SHORT)
                toast.setText(errormsg)
                toast.show()
            }else{
                // Stays null except for error 110, which gets a message asking the user to pay
                // again because the balance changed.
                var statusCheckMsg:String? = null
                if(110 == error){
                    statusCheckMsg = "您的余额发生变动导致支付失败\n请重新支付"
                }
                // orderGuid must be non-null here, or the !! throws.
                OrderPayStatusCheckFragment.show(fragment.requireActivity(), orderGuid!!, manager.tradeNo, statusCheckMsg, false)
                fragment.requireActivity().finish()
            }
        }

    }

    class WaitDialogControl(private val manager: ICBCPayManager, private val fragment: Fragment) : DialogControl {
        override fun showWaitDialog() {
            // Reuses the existing dialog, or creates one on the fragment's activity when a
            // previous hide has cleared it.
            if (manager.waitDialog != null) {
                manager.waitDialog!!.show()
            } else {
                manager.waitDialog = WaitDialog(fragment.activity)
                manager.waitDialog!!.show()
            }
        }

        override fun hideWaitDialog() {
            manager.waitDialog?.dismiss()
            // Clearing the reference makes the next show build a new dialog.
            manager.waitDialog = null
        }
    }
}
