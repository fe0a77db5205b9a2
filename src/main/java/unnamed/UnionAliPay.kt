/*
 * Singleton that requests a unified order for an existing order. When the reply carries both
 * tradeNo and appPayRequest, it launches AliPayActivity with them from the given Fragment. Each
 * call builds a DialogControl, handed to the CallBack constructor, whose methods show and hide the
 * dialog kept in _WaitDialog. hideWaitDialog also drops that dialog, so the next show creates a
 * fresh one for the current activity. The last tradeNo is kept for getTradeNo and cleared on
 * failure.
 */
package unnamed

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment
import com.quarefen.tastyfood.pay.postonpay.AliPayActivity
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.WaitDialog
import org.json.JSONException
import org.json.JSONObject

class UnionAliPay private constructor() {
    private var _WaitDialog: WaitDialog? = null
    private var appPayRequest: String? = null
    private var tradeNo: String? = null

    fun getTradeNo(): String? {
        return tradeNo
    }

    fun onRequestPayInfo(context: Fragment, orderGuid: String?, orderId: Long, amount: String, payType: Int?) {
        val loading: DialogControl

        loading = object : DialogControl {
            override fun hideWaitDialog() {
                _WaitDialog?.dismiss()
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
        }

        ApiRequests.requestUnifiedOrder(context.activity,
                object : CallBack(loading) {
                    override fun onSuccess(data: String) {
                        Log.e("---->", data)
                        val obj = JSONObject(data)

                        try {
                            // optString returns empty text for a missing key rather than throwing,
                            // so the emptiness check below is what stops the launch.
                            tradeNo = obj.optString("tradeNo")
                            appPayRequest = obj.optString("appPayRequest")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        if (!StringUtils2.isEmpty(tradeNo) && !StringUtils2.isEmpty(appPayRequest)) {
                            val startAliPay = AliPayActivity.Companion
                            startAliPay.show(context, appPayRequest!!, tradeNo!!, 1000)
                        }
                    }

                    override fun onFailure(error: Int, errormsg: String, httpHeaderCode: Int) {
                        super.onFailure(error, errormsg, httpHeaderCode)
                        tradeNo = null
                        var em: String? = null
                        // Error 110 adds a fixed balance-changed message. Error 300 only toasts
                        // the server message and stays on the page. Any other code opens
                        // OrderPayStatusCheckFragment, with tradeNo already null, and finishes the
                        // host activity.
                        if (110 == error) {
                            em = "您的余额发生变动导致支付失败\n请重新支付"
                        }
                        if (error == 300) {
                            val toast = Toast.makeText(context.activity, null, Toast.LENGTH_SHORT)
                            toast.setText(errormsg)
                            toast.show()
                        } else {
                            OrderPayStatusCheckFragment.show(context.requireActivity(), orderGuid!!, tradeNo, em, false)
                            context.activity?.finish()
                        }
                    }
                },
                AppContext.getInstance().accessToken2,
                amount.toDouble(),
                AppContext.getInstance().customerGuid2,
                orderId, orderGuid, payType!!, null, 2)

    }

    companion object {
        private var instance: UnionAliPay? = null
        /**
         * Creates the single shared instance on first call, so tradeNo and the dialog persist
         * between calls.
         */
        fun getInstance(): UnionAliPay? {
            if (instance == null)
                instance = UnionAliPay()
            return instance
        }
    }

}
