/*
 * Shows a payment-confirmation screen that asks the server for an online payment's status and then
 * sends the user to a result page. The companion's show packs the order id, trade number, error
 * text and back-to-cart flag into a Bundle. initBundle reads them back, and onViewCreated sets a
 * waiting state, wires the buttons and starts payStatusCheck. The check runs at most twice, eight
 * seconds apart, and passes its outcome to setData. setData either opens a result screen and
 * finishes the activity or, when the order id is empty, turns this view into a failure state.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.AppSettings
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.PayStatusCheck
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.ui.base.BaseFragment2
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import unnamed.CodeValue

class OrderPayStatusCheckFragment : BaseFragment2() {
    companion object {
        /**
         * Opens this fragment inside the router's simple-back host, so the arguments reach it
         * through initBundle.
         */
        fun show(context: Context, orderGuid: String, tradeNo: String?, errorMsg: String?, backToUserCar: Boolean) {
            UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.ORDER_PAY_STATUS_CHECK,
                    getBundle(orderGuid, tradeNo, errorMsg, backToUserCar))
        }

        /**
         * The keys are private to the companion, so getBundle and initBundle must use the same
         * ones. tradeNo and errorMsg may be null.
         */
        fun getBundle(orderGuid: String, tradeNo: String?, errorMsg: String?, backToUserCar: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_PAY_ORDER_GUID, orderGuid)
            bundle.putString(BUNDLE_PAY_TRADE_NO, tradeNo)
            bundle.putString(BUNDLE_PAY_ERROR_MSG, errorMsg)
            bundle.putBoolean(BUNDLE_PAY_BACK_TO_USER_CAR, backToUserCar)
            return bundle
        }

        private const val BUNDLE_PAY_ORDER_GUID = "orderGuid"
        private const val BUNDLE_PAY_TRADE_NO = "tradeNo"
        private const val BUNDLE_PAY_ERROR_MSG = "order_pay_result_kt_bundle_error_msg"
        private const val BUNDLE_PAY_BACK_TO_USER_CAR = "order_pay_result_kt_bundle_back_to_user_car"
    }

    //region properties
    var orderGuid: String? = ""

    var tradeNo: String? = ""
    var errorMsg: String? = ""
    var backToUserCar = false
    private val TAG = "OrderPayStatusCheckFragment"
      //endregion

    //region life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
                R.layout.fragment_order_pay_status_check, container, false)
    }

    /**
     * Every field takes the getString result, so a missing key leaves null rather than the ""
     * default. backToUserCar falls back to false.
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.run {
            orderGuid = getString(BUNDLE_PAY_ORDER_GUID)
            tradeNo = getString(BUNDLE_PAY_TRADE_NO)
            errorMsg = getString(BUNDLE_PAY_ERROR_MSG)
            backToUserCar = getBoolean(BUNDLE_PAY_BACK_TO_USER_CAR, false)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Sets the waiting state: spinner shown, icon hidden, in-progress title. setData reverses
        // these on a failure when there is no order id.
        requireView().findViewById<ProgressBar>(R.id.progress)?.let {
            it.visibility = View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.ivIcon)?.let {
            it.visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tvTitle)?.let {
            it.text = "支付确认中"
            it.setTextColor(resources.getColor(R.color.color_242424))
        }
        val activity = activity
        // The back handler is attached only when the host is a BaseActivity.
        if (activity is BaseActivity) {
            activity.setUpActionBarBackViewOnClickListener { handleBackClick(it) }
        }
        requireView().findViewById<Button>(R.id.btPayAgain)?.let {
            it.setOnClickListener { view ->
                handlePayAgainClick(view)
            }
        }
        requireView().findViewById<Button>(R.id.btHasPay)?.let {
            it.setOnClickListener { view->
                handleHasPayClick(view)
            }
        }
        // With a trade number, polling starts at attempt 1. Without one, setData(null) runs at
        // once and the payment counts as not completed.
        tradeNo?.let { payStatusCheck(1, it) } ?: run{
            setData(null)
        }
        // Error text is shown only when non-null. This lookup has no safe call, so the layout must
        // contain tvFailInfo.
        errorMsg?.let {
            requireView().findViewById<TextView>(R.id.tvFailInfo).text = it
        }
    }
    //endregion

    //region Event
    private fun handleBackClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * When orderGuid is null nothing opens, but the click is still tracked.
     */
    private fun handlePayAgainClick(view: View) {
        orderGuid?.let {
            OrderPayOnLineFragment.show(requireActivity(), orderGuid!!, false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun handleHasPayClick(view: View) {
            orderGuid?.let {
                // Finishing the host activity after opening the details means back does not return
                // to this screen.
                UserOrderDetailFragment.show(activity, -1, it, 4)
               activity?.finish()
            }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    //endregion

    override fun onBackPressed(): Boolean {
        // Returns true after finishing. The exception is when not going back to the cart and
        // orderGuid is exactly "": it returns false so default back handling runs. A null
        // orderGuid does not equal "", so it takes the order-list path.
        if(backToUserCar)
        {
            activity?.finish()
        }
        else
        {
            if (orderGuid.equals("")) {
                return false
            } else {
                // Sets the grid columns to 1 before opening the all-orders list.
                AppContext.getInstance().setGridColumns(1)
                UserOrderAllViewPagerFragment.launch(activity)
                activity?.finish()
            }
        }
        return true
    }

    //region function
    fun payStatusCheck(num: Int, tradeNo: String) {
        ApiRequests.requestOnlinePayStatus(activity,
                object : ApiCallback() {
                    override fun onSuccess(data: String) {
                        var payStatusCheck = GsonUtils2.fromJson(PayStatusCheck::class.java, data)
                        // A body that parses to null counts as not paid, the same as any status
                        // other than 1.
                        if (payStatusCheck != null && payStatusCheck!!.status == 1) {
                            setData(payStatusCheck)
                        } else {
                            if (num == 2) {
                                setData(payStatusCheck)
                            }
                            else{
                                val handler = Handler()
                                // The retry runs only while the fragment is still added, so no
                                // request is sent after the screen is gone.
                                handler.postDelayed({ if (isAdded) payStatusCheck(2, tradeNo) }, 8000L)
                            }
                        }
                    }

                    // A failed request follows the same rule: retry once, then report null.
                    override fun onFailure(errorCode: Int, errormsg: String, errorType: Int) {
                        super.onFailure(errorCode, errormsg, errorType)
                        if (num == 2) {
                            setData(null)
                        } else {
                            val handler = Handler()
                            handler.postDelayed({ if (isAdded) payStatusCheck(2, tradeNo) }, 8000L)
                        }
                    }
                },
                AppContext.getInstance().getAccessToken2(),
                tradeNo)
    }

    /**
     * Results that arrive after the fragment has left its activity are dropped. Only status 1
     * takes the success branch.
     */
    fun setData(payStatusCheck: PayStatusCheck?) {
        if (!isAdded) return
        if (payStatusCheck != null && payStatusCheck!!.status == 1) {
            AppSettings.sharedText = "0008"
            // With an empty order id, success goes through paySuccess. Otherwise the result screen
            // opens with success set to true.
            if (orderGuid.equals("")) {
                paySuccess()
                activity?.finish()
            } else {
                orderGuid?.let {
                    OrderPayOnLineResultFragment.show(requireActivity(), true, -1,
                            it, backToUserCar);
                    activity?.finish()
                }
            }
            // The analytics event is wrapped so a tracking error is only logged and does not stop
            // the flow.
            try {
                var map: MutableMap<String, Any> = HashMap()
                map.put("pageType", "订单")
                map.put("page", 178)
                map.put("prePosition", "订单支付收银台")
                map.put("module", "订单")
                SensorsTracker.trackEvent("orderPaySuccess", SensorsTracker.mapToJsonWithModule(map))
            } catch (e: Exception) {
                Log.e("orderPaySuccess", e.message)
            }
        } else {
            // With an empty order id, a failure stays on this screen and switches to the failure
            // look. view may already be null, hence the safe calls.
            if (orderGuid.equals("")) {
                view?.findViewById<ProgressBar>(R.id.progress)?.let {
                    it.visibility = View.GONE
                }
                view?.findViewById<ImageView>(R.id.ivIcon)?.let {
                    it.visibility = View.VISIBLE
                }
                view?.findViewById<TextView>(R.id.tvTitle)?.let {
                    it.text = "支付失败"
                    it.setTextColor(resources.getColor(R.color.color_FF5B0A))
                }
            } else {
                orderGuid?.let {
                    // errorMsg is set to "" first because it is passed on with a non-null
                    // assertion.
                    if (errorMsg == null) {
                        errorMsg = ""
                    }
                    OrderPayOnLineResultFragment.show(requireActivity(), false, -1,
                            it, backToUserCar, errorMsg!!);
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Posts an event to EventBus subscribers and resets WXPayEntryActivity's static state before
     * starting that activity with the pay-result extra set to true.
     */
    open fun paySuccess() {
        EventBus.getDefault().post(CodeValue(114))
        val intent = Intent()
        WXPayEntryActivity.backButtonState = 0
        WXPayEntryActivity.setBusinessType(0)
        intent.setClass(requireContext(), WXPayEntryActivity::class.java)
        intent.putExtra("activity_pay_result_extra_pay_result", true)
        startActivity(intent)
    }
    //endregion
}
