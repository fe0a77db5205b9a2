/*
 * Requests a unified order for an existing order, and on success launches ICBCAliPayActivity with
 * the returned trade number and payment data, keeping tradeNo on the manager. The companion's
 * instance property and the getInstance method both create the single nInstance on first use and
 * then return it. The request callback gets a DialogControl that shows and hides _WaitDialog. On
 * failure, error 300 only shows a toast. Any other error opens OrderPayStatusCheckFragment and
 * finishes the host activity.
 */
package com.quarefen.tastyfood.pay.icbcalipay

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.ICBCOrder
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment
import unnamed.DialogControl
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.widget.WaitDialog

class ICBCAliPayManager {
    /**
     * Created in onRequestPayInfo, nulled by hideWaitDialog, and rebuilt by showWaitDialog if it
     * is null at that point.
     */
    private var _WaitDialog: WaitDialog? = null
    var tradeNo: String? = null

    companion object {
        private var nInstance: ICBCAliPayManager? = null
        const val ICBC_ALIPAY_SUCCESS = 249
        const val ICBC_ALIPAY_ERROR = 248
        /**
         * Shares nInstance with getInstance, so both return the same object once either has run.
         */
        val instance: ICBCAliPayManager?
            get() {
                if (nInstance == null) {
                    nInstance = ICBCAliPayManager()
                }
                return nInstance
            }
    }

    fun getInstance(): ICBCAliPayManager? {
        if (nInstance == null) {
            nInstance = ICBCAliPayManager()
        }
        return nInstance
    }

    /**
     * OrderGuid must be non-null whenever the failure path runs with an error other than 300,
     * because it is force-unwrapped there.
     */
    fun onRequestPayInfo(context: Fragment, OrderGuid: String?, OrderId: Long, Amount: Double, payType: Int) {
        _WaitDialog = WaitDialog(context.activity)
        ApiRequests.requestUnifiedOrder(context.activity,
                object : CallBack(object : DialogControl {
                    override fun hideWaitDialog() {
                        if (_WaitDialog != null) {
                            _WaitDialog!!.dismiss()
                        }
                        // Clearing it makes a later showWaitDialog build a fresh dialog from
                        // context.activity.
                        _WaitDialog = null
                    }

                    override fun showWaitDialog() {
                        if (_WaitDialog != null) {
                            _WaitDialog!!.show()
                        } else {
                            _WaitDialog = WaitDialog(context.activity)
                            _WaitDialog!!.show()
                        }
                    }
                }) {
                    override fun onSuccess(data: String) {
                        val order = GsonUtils2.fromJson(ICBCOrder::class.java, data)
                        // tradeNo and respData must both be present. Otherwise the raw response
                        // text is shown in a toast.
                        if (order != null && order.tradeNo != null && order.respData != null) {
                            tradeNo = order.tradeNo
                            ICBCAliPayActivity.start(context.activity, order.tradeNo, order.respData, payType, 1000)
                        } else {
                            Toast.makeText(context.activity, null, Toast.LENGTH_SHORT).let {
                                it.setText(data)
                                it.show()
                            }
                        }
                    }

                    override fun onFailure(error: Int, errormsg: String, httpHeaderCode: Int) {
                        super.onFailure(error, errormsg, httpHeaderCode)
                        // Cleared first, so the tradeNo passed to OrderPayStatusCheckFragment
                        // below is null.
                        tradeNo = null
                        var msg: String? = null
                        // Error 300 only shows errormsg and leaves the screen open. Every other
                        // code goes to the payment status check.
                        if (error == 300) {
                            Toast.makeText(context.activity, null, Toast.LENGTH_SHORT).let {
                                it.setText(errormsg)
                                it.show()
                            }
                        } else {
                            // Only error 110 gets a custom message; for any other code msg stays
                            // null.
                            if (110 == error) {
                                msg = "您的余额发生变动导致支付失败\n请重新支付"
                            }
                            OrderPayStatusCheckFragment.show(
                                context.requireActivity(),
                                OrderGuid!!,
                                tradeNo,
                                msg,
                                false
                            )
                            // requireActivity throws if the fragment is no longer attached when
                            // the failure arrives.
                            context.requireActivity().finish()
                        }
                    }
                },
                AppContext.getInstance().accessToken2, Amount, AppContext.getInstance().customerGuid2, OrderId, OrderGuid, payType, "http://pay.shop.example", 2)
    }
}
