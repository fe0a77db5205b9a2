/*
 * Requests payment details for a digital-currency order and sends the user to the payment status
 * screen according to the result. One lazily created instance holds the last trade number and the
 * wait dialog. onRequestPayInfo builds a DialogControl over that dialog, wraps it in an
 * ApiCallback and starts the unified-order request. On success the response decides the trade
 * number, and on failure the error code decides the message. Every outcome except code 300 opens
 * the status screen and then finishes the hosting activity.
 */
package unnamed

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.ICBCOrder
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.widget.WaitDialog

class DigitalCurrencyManager private constructor() {
    /**
     * Set by the latest response: the parsed trade number on success, or null on failure or when
     * the response has none.
     */
    var tradeNo : String? = null
    /**
     * Shared with the DialogControl built in onRequestPayInfo. It is reset to null on hide, so the
     * next show builds a new dialog.
     */
    private var _WaitDialog: WaitDialog? = null
    companion object {
        private var nInstance: DigitalCurrencyManager? = null
        const val DIGITAL_CURRENCY_PAY_SUCCESS = 250
        const val DIGITAL_CURRENCY_PAY_ERROR = 251

        /**
         * Creates the instance on first read and returns that same object on every later read.
         */
        val instance: DigitalCurrencyManager?
            get() {
                if (nInstance == null) {
                    nInstance = DigitalCurrencyManager()
                }
                return nInstance
            }
    }

    /**
     * Same lazy creation as the companion's instance property, reachable as a member call.
     */
    fun getInstance(): DigitalCurrencyManager? {
        if (nInstance == null) {
            nInstance = DigitalCurrencyManager()
        }
        return nInstance
    }

    /**
     * 请求数币支付信息
     * @param context 上下文
     */
    fun onRequestPayInfo(context: Fragment, accessToken: String?, OrderGuid: String?, OrderId: Long, Amount: Double, CustomerGuid: String, payType: Int, appId: Int) {
        _WaitDialog = WaitDialog(context.activity)
        val dialogControl: DialogControl = object : DialogControl {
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
        // dialogControl is passed to the callback's constructor.
        val callback: CallBack = object : CallBack(dialogControl) {
            override fun onSuccess(data: String) {
                Log.e("success", data)
                val order = GsonUtils2.fromJson(ICBCOrder::class.java, data)
                // Without a trade number in the response, the status screen gets the response's
                // respData and no tradeNo.
                if (order != null && order.tradeNo != null) {
                    tradeNo = order.tradeNo
                    // OrderGuid is forced non-null here and in every failure branch below, so a
                    // null GUID throws when the response is handled.
                    OrderPayStatusCheckFragment.show(context.requireActivity(), OrderGuid!!, tradeNo, null, false)
                } else {
                    tradeNo = null
                    OrderPayStatusCheckFragment.show(context.requireActivity(), OrderGuid!!, tradeNo, order?.respData, false)
                }
                // The hosting activity is closed only after the status screen has been opened.
                context.requireActivity().finish()
            }

            override fun onFailure(Error: Int, errormsg: String, httpHeaderCode: Int) {
                // The base failure handling runs before tradeNo is cleared and the error code is
                // checked.
                super.onFailure(Error, errormsg, httpHeaderCode)
                Log.e("falll", errormsg + "111" + Error)
                tradeNo = null
                // Code 300 only shows errormsg as a toast and keeps the activity open. Every other
                // code opens the status screen and then finishes the activity.
                if (Error == 300) {
                    // Made with null text, then given errormsg through setText.
                    val toast = Toast.makeText(context.activity, null, Toast.LENGTH_SHORT)
                    toast.setText(errormsg)
                    toast.show()
                } else {
                    // 110: 余额发生变动导致支付失败
                    if (110 == Error) {
                        OrderPayStatusCheckFragment.show(context.requireActivity(), OrderGuid!!, tradeNo, "您的余额发生变动导致支付失败\n请重新支付", false)
                    } else if (121 == Error
                        || 122 == Error) {
                        // For 121 and 122 the server's errormsg is shown as it is.
                        OrderPayStatusCheckFragment.show(context.requireActivity(), OrderGuid!!, tradeNo, errormsg, false)
                    } else {
                        // Any other code opens the status screen with no message.
                        OrderPayStatusCheckFragment.show(context.requireActivity(), OrderGuid!!, tradeNo, null, false)
                    }
                    context.requireActivity().finish()
                }
            }
        }
        // The empty string and the 2 are fixed arguments. The result comes back through callback.
        ApiRequests.requestUnifiedOrderWithAppId(context.activity, callback, accessToken, Amount, CustomerGuid, OrderId, OrderGuid, payType, "", 2, appId)
    }
}
