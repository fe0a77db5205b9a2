/*
 * Requests payment details for an existing order and starts JSBCPayActivity with the returned
 * trade number and respData. onRequestPayInfo wires a PayDialogControl and a RequestPayCallBack to
 * the same manager, so the callback and the control share its waitDialog and tradeNo. On failure
 * the callback clears tradeNo and then either toasts the message or shows
 * OrderPayStatusCheckFragment and finishes the host activity.
 */
package com.quarefen.tastyfood.pay.jsbcpay

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.ICBCOrder
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.widget.WaitingDialog
import unnamed.DialogControl

open class JSBCPayManager {
    private var waitDialog: WaitingDialog? = null

    /**
     * Set from the order on success and reset to null on any failure.
     */
    var tradeNo: String? = null

    fun getInstance(): JSBCPayManager? {
        if (nInstance == null) {
            nInstance = JSBCPayManager()
        }
        return nInstance
    }

    fun onRequestPayInfo(
        context: Fragment,
        accessToken: String?,
        OrderGuid: String?,
        OrderId: Long,
        Amount: Double,
        CustomerGuid: String,
        payType: Int
    ) {
        // Each call replaces any earlier dialog with a new one bound to the fragment's current
        // activity.
        waitDialog = WaitingDialog(context.activity)
        val control: DialogControl = PayDialogControl(this, context)
        val callBack: ApiCallback = RequestPayCallBack(
            this, context, payType,
            OrderGuid, control
        )
        // Unlike the recharge helpers, this passes the real order id, order guid and amount, and 2
        // as the final argument instead of 1.
        ApiRequests.requestUnifiedOrder(
            context.activity, callBack,
            accessToken,
            Amount,
            CustomerGuid,
            OrderId,
            OrderGuid,
            payType,
            "http://icbcpay.shop.example",
            2
        )
    }

    private class RequestPayCallBack(
        private val payManager: JSBCPayManager, private val fragment: Fragment, private val payType: Int,
        private val orderGuid: String?,
        dialogControl: DialogControl?
    ) : ApiCallback(dialogControl) {
        override fun onSuccess(data: String) {
            val order: ICBCOrder? = GsonUtils2.fromJson(ICBCOrder::class.java, data)
            // All three fields are required; if any is missing, the raw response text is shown in
            // a toast and no payment starts.
            if (order == null || order.tradeNo == null || order.respData == null) {
                val toast = Toast.makeText(fragment.activity, null, Toast.LENGTH_SHORT)
                toast.setText(data)
                toast.show()
                return
            }
            payManager.tradeNo = order.tradeNo
            //进入支付
            JSBCPayActivity.start(fragment, order.tradeNo, order.respData, payType, 1000)
        }

        /**
         * Error 300 only shows the message and leaves the screen open. Any other code opens the
         * status check for orderGuid, which must be non-null here, and then finishes the activity.
         * Only code 110 supplies a custom message; other codes pass null.
         */
        override fun onFailure(error: Int, errormsg: String, httpHeaderCode: Int) {
            super.onFailure(error, errormsg, httpHeaderCode)
            payManager.tradeNo = null
            if (error == 300) {
                val toast = Toast.makeText(fragment.activity, null, Toast.LENGTH_SHORT)
                toast.setText(errormsg)
                toast.show()
            } else {
                var errorMsg: String? = null
                if (110 == error) errorMsg = "您的余额发生变动导致支付失败\n请重新支付"
                OrderPayStatusCheckFragment.show(
                    fragment.requireActivity(),
                    orderGuid!!,
                    payManager.tradeNo,
                    errorMsg,
                    false
                )
                fragment.requireActivity().finish()
            }
        }
    }

    companion object {
        /**
         * Shared by getInstance and the instance property, so both return the same lazily created
         * manager.
         */
        private var nInstance // 类实例
                : JSBCPayManager? = null

        val instance: JSBCPayManager?
            get() {
                if (nInstance == null) {
                    nInstance = JSBCPayManager()
                }
                return nInstance
            }

        const val ICBC_PAY_ERROR = 248
        const val ICBC_PAY_SUCCESS = 249
    }

    private class PayDialogControl(private val payManager: JSBCPayManager, private val fragment: Fragment) :
        DialogControl {
        override fun hideWaitDialog() {
            if (payManager.waitDialog != null) payManager.waitDialog!!.dismiss()
            // Clearing the field makes the next showWaitDialog build a fresh dialog from the
            // fragment's activity.
            payManager.waitDialog = null
        }

        override fun showWaitDialog() {
            if (payManager.waitDialog != null) payManager.waitDialog!!.show() else {
                payManager.waitDialog = WaitingDialog(fragment.activity)
                payManager.waitDialog!!.show()
            }
        }
    }
}
