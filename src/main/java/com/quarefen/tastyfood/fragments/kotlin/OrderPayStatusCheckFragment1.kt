/*
 * Shows a waiting screen after a top-up payment and asks the server for the trade's pay status, at
 * most twice. show builds the arguments through getBundle and opens the page, and initBundle reads
 * them back before onViewCreated starts the first check. A status of 1 leads to a success toast,
 * events and the pay result screen. Any other status, or a null trade number, ends with a failure
 * toast and closes the activity. retryHandler holds the pending retry, and onDestroy clears it.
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
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.DigitalCurrencyPaySuccessEvent
import com.quarefen.tastyfood.bean.PayStatusCheck
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.ui.base.BaseFragment2
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity
import org.greenrobot.eventbus.EventBus
import unnamed.CodeValue
import java.util.HashMap

class OrderPayStatusCheckFragment1 : BaseFragment2() {
    private val TAG = "OrderPayStatusCheckFragment"

    /**
     * Holds the delayed second status check; onDestroy removes it so no retry runs after the
     * fragment is destroyed.
     */
    private val retryHandler = Handler()

    /**
     * Only the two button handlers read this, and each acts only when it is non-null.
     */
    var orderGuid: String? = ""

    // 充值
    var tradeNo: String? = ""
    var errorMsg: String? = ""
    var backToUserCar = false

    companion object {
        private const val BUNDLE_PAY_ORDER_GUID = "orderGuid"
        private const val BUNDLE_PAY_BACK_TO_USER_CAR = "order_pay_result_kt_bundle_back_to_user_car"
        private const val BUNDLE_PAY_TRADE_NO = "tradeNo"
        private const val BUNDLE_PAY_ERROR_MSG = "order_pay_result_kt_bundle_error_msg"

        /**
         * Opens this screen as the charge pay status check page, with the trade number, an
         * optional failure text and the back-to-cart flag.
         */
        fun show(context: Context, tradeNo: String?, errorMsg: String?, backToUserCar: Boolean) {
            val page = SimpleBackPage.CHARGE_PAY_STATUS_CHECK
            val bundle = getBundle(tradeNo, errorMsg, backToUserCar)
            UrlRouter.startSimpleBack(context, page, bundle)
        }

        /**
         * A null tradeNo or errorMsg is stored as a null entry, so initBundle reads null back for
         * it.
         */
        fun getBundle(tradeNo: String?, errorMsg: String?, backToUserCar: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_PAY_TRADE_NO, tradeNo)
            bundle.putString(BUNDLE_PAY_ERROR_MSG, errorMsg)
            bundle.putBoolean(BUNDLE_PAY_BACK_TO_USER_CAR, backToUserCar)
            return bundle
        }
    }

    /**
     * A null bundle keeps the defaults (empty strings, false); a present bundle overwrites them,
     * and any key absent from it becomes null.
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.run {
            orderGuid = this.getString(BUNDLE_PAY_ORDER_GUID)
            tradeNo = this.getString(BUNDLE_PAY_TRADE_NO)
            errorMsg = this.getString(BUNDLE_PAY_ERROR_MSG)
            backToUserCar = this.getBoolean(BUNDLE_PAY_BACK_TO_USER_CAR, false)
        }
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        return inflater.inflate(R.layout.fragment_order_pay_status_check_1, container, false)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("ly", "OrderPayStatusCheckFragment1 onResume")
    }

    override fun onDestroy() {
        retryHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivIcon)?.apply {
            visibility = View.GONE
        }
        // The loading GIF is only loaded while a context is attached.
        context?.let {
            Glide.with(it).asGif()
                .load(R.drawable.charging_loading)
                .into(requireView().findViewById(R.id.iv_gif) as ImageView)
        }
        activity?.let {
            if (it is BaseActivity) {
                // The action bar back arrow goes through onBackPressed, so it also posts the
                // payment event.
                it.setUpActionBarBackViewOnClickListener { onBackPressed() }
            }
        }
        requireView().findViewById<Button>(R.id.btPayAgain)?.run {
            setOnClickListener {
                // 点击时不做其他处理
                orderGuid?.let { }
            }
        }
        requireView().findViewById<Button>(R.id.btHasPay)?.run {
            setOnClickListener {
                orderGuid?.let { activity?.finish() }
            }
        }

        // With no trade number there is nothing to ask about, so setData(null) reports failure at
        // once; otherwise attempt 1 starts.
        if (tradeNo == null) {
            setData(null)
        } else {
            tradeNo?.let {
                payStatusCheck(1, it)
            }
        }

        // A failure text from the arguments replaces the layout's text in tvFailInfo.
        errorMsg?.let {
            requireView().findViewById<TextView>(R.id.tvFailInfo).text = it
        }
    }

    override fun onBackPressed(): Boolean {
        activity?.finish()
        // This event is posted on every back press, whatever the pay status was.
        EventBus.getDefault().post(DigitalCurrencyPaySuccessEvent(tradeNo))
        return true
    }

     /**
      * num is the attempt number. Attempt 1 may schedule one retry as attempt 2, and attempt 2
      * always ends in setData. Example: the first reply has status 0, so attempt 2 runs after 3000
      * ms; if that request fails, setData(null) reports failure.
      */
     fun payStatusCheck( num: Int, tradeNo: String ) {
        ApiRequests.requestOnlinePayStatus(activity, object : ApiCallback() {
            override fun onSuccess(data: String) {
                val payStatusCheck =  GsonUtils2.fromJson(PayStatusCheck::class.java,data)
                // Status 1 is the only value treated as paid, and a null parse result counts as
                // not paid.
                if (payStatusCheck != null && payStatusCheck.status == 1) {
                    setData(payStatusCheck)
                } else {
                    if (num == 2) {
                        setData(payStatusCheck)
                    } else {
                        retryHandler.postDelayed({
                            // 3秒后去查询订单数据
                            payStatusCheck(2, tradeNo)
                        }, 3000)
                    }
                }
            }

            // A failed request waits 8000 ms before attempt 2, longer than the 3000 ms used when
            // the server answers without status 1.
            override fun onFailure(errorCode: Int, errormsg: String, errorNo: Int ) {
                super.onFailure(errorCode, errormsg, errorNo)

                if (num == 2) {
                    setData(null)
                } else {
                    retryHandler.postDelayed({
                        // 8秒后去查询订单数据
                        payStatusCheck(2, tradeNo)
                    }, 8000)
                }
            }

        }, AppContext.getInstance().accessToken2, tradeNo)
    }

     /**
      * The only outcome handler for the checks. Status 1 runs the success path; anything else,
      * including null, shows the failure toast and finishes the activity.
      */
     fun setData( status: PayStatusCheck? ) {
        if (status != null && status.status == 1) {
            AppContext.showToast("充值成功")
            EventBus.getDefault().post( DigitalCurrencyPaySuccessEvent(tradeNo) )
            // Without an activity, only the event above and the tracking below run, and no screen
            // opens.
            if (activity != null) {
                // 充值成功事件
                EventBus.getDefault().post( CodeValue(114) )
                val intent = Intent()
                // The static fields on WXPayEntryActivity are set before it is started, so they
                // are in place when it launches.
                WXPayEntryActivity.backButtonState = 0
                WXPayEntryActivity.setBusinessType(0)
                intent.setClass( requireContext(), WXPayEntryActivity::class.java )
                intent.putExtra("activity_pay_result_extra_pay_result", true)
                activity?.startActivity(intent)
                activity?.finish()
            }

            // 神策埋点
            try {
                // Any exception while building or sending the tracking event is caught and logged,
                // so it cannot interrupt the success path.
                val propertiesMap: MutableMap<String, Any> = HashMap()
                propertiesMap["pageType"] = "订单"
                propertiesMap["page"] = 178
                propertiesMap["prePosition"] = "订单支付收银台"
                propertiesMap["module"] = "订单"
                SensorsTracker.trackEvent("orderPaySuccess",
                    SensorsTracker.mapToJsonWithModule(
                        propertiesMap
                    )
                )
            } catch (e: Exception) {
                Log.e("orderPaySuccess", e.message)
            }
        } else {
            AppContext.showToast("充值失败")
            activity?.finish()
        }
    }

    /**
     * Posts the same event and opens the same result screen as setData, but does not finish the
     * activity or send tracking.
     */
    fun paySuccess() {
        // 充值成功事件
        EventBus.getDefault().post( CodeValue(114) )
        val it = Intent()
        WXPayEntryActivity.backButtonState = 0
        WXPayEntryActivity.setBusinessType(0)
        it.setClass( requireContext(), WXPayEntryActivity::class.java )
        it.putExtra("activity_pay_result_extra_pay_result", true)
        startActivity(it)
    }
}
