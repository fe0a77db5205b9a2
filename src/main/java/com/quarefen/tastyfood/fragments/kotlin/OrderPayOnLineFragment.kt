/*
 * Shows the online checkout for one order. It loads the order's payment info, counts down the time
 * left to pay, lets the user pick WeChat, Alipay or a bank channel, and starts the chosen payment.
 * reload requests the pay info, and handleEntity then fills in the amounts, starts the timer,
 * selects WeChat by default and asks PostonPayManager to filter the server's channel list. Tapping
 * pay runs checkCanPay, and its server callback decides whether startPay runs. Results come back
 * through the Alipay handler message, onActivityResult result codes and EventBus CodeValue events.
 * A static payResultLink, set when the launch bundle is built and cleared in onDestroy, decides
 * whether results and timeouts open an H5 result page or just close the screen.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.AppSettings
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.adapter.BankListAdapter
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.OrderOnLineCanPay
import com.quarefen.tastyfood.bean.OrderPayOnlineInfo
import com.quarefen.tastyfood.bean.PaymentChannelsClass
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.WeiXinPayResponseNative
import com.quarefen.tastyfood.dialog.SelectDigitalCurrencyOnlinePayDialog
import com.quarefen.tastyfood.enumeration.BusinessType
import com.quarefen.tastyfood.enumeration.UserOrderRequestType
import com.quarefen.tastyfood.fragments.submit_order.PayTrackHelper
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderFragment
import com.quarefen.tastyfood.pay.abcpay.AbcPayHelper
import com.quarefen.tastyfood.pay.cmbpay.CmbPayHelper
import com.quarefen.tastyfood.pay.jsbcpay.JSBCPayManager
import com.quarefen.tastyfood.pay.postonpay.PostonPayManager
import com.quarefen.tastyfood.pay.spdbpay.SpdPayManager
import com.quarefen.tastyfood.pay.szbankpay.SzBankPayManager
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.ui.base.BaseRequestFragment
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.DateUtil
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.DecimalUtils
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.SensorHelperOfSettlement
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.widget.SelectorDialog
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.torritix.paylibrary.PayClient
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLDecoder
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import unnamed.CodeValue
import unnamed.ChannelCodes
import unnamed.ICBCPayManager as IcbcPayManager
import unnamed.PayResult

class OrderPayOnLineFragment : BaseRequestFragment<OrderPayOnlineInfo>() {

    /**
     * Assigned only in initBundle from the launch bundle. reload, checkCanPay, startPay and the
     * result handlers all read it, so they depend on initBundle having run with a non-null bundle.
     */
    private lateinit var orderGuid: String
    /**
     * Main payment countdown. handleEntity cancels and replaces it on every load so only one runs,
     * and onDestroy cancels it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Countdown owned by the most recent back-confirmation dialog. It is replaced on each back
     * press and cancelled in onDestroy.
     */
    private var backDialogTimer: CountDownTimer? = null

    /**
     * 支付的种类
     */
    private var payType: Int = 0
    /**
     * Amount from the last handleEntity. It is sent to the can-pay check and to every payment
     * request, formatted per channel: toString for WeChat and Alipay, formatDouble or
     * roundToTwoDecimals for banks.
     */
    private var totalPayMoney:Double = 0.0
    /**
     * Copied from accountActiveMoney. A negative value turns on the split display and the arrears
     * analytics. For example, -12.5 shows the account row with the formatted value of 12.5, and
     * needToPayAmount is reported as total plus -12.5.
     */
    private var accountNeedPay = 0.0
    /**
     * Seconds left to pay. It starts at limitPayTime and is overwritten on every tick of the main
     * timer, so a back dialog opened later counts down from the current remainder.
     */
    private var limitTime = 0

    /**
     * Read from the bundle. When true, confirming the leave dialog opens the unpaid-orders list
     * before closing this screen.
     */
    private var backToNeedPay:Boolean = false

    /**
     * Created by showPaymentChannels for the filtered channel list. It stays null when no channels
     * remain.
     */
    private var bankListAdapter: BankListAdapter? = null
    /**
     * The channel last picked in the list, which may be null. checkCanPay refuses bank mode
     * without it, startPay dispatches on its payTypeId, and its name goes into success tracking.
     */
    private var payBank: PaymentChannelsClass? = null

    /** 支付的单号  */
    private var orderId: Long = -1

    /**
     * Message code that mHandler treats as a failed order fetch: it shows a retry toast and then
     * opens the failure result screen.
     */
    internal val ORDER_FAIL = -1

    /**
     * Tags messages that carry Alipay's result map from the aliPay worker thread to mHandler.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * Brings the Alipay result back onto the thread that created the fragment, so the toasts and
     * activity switches run there. The status string alone picks the branch.
     */
    internal var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map returned by PayTask.payV2 in aliPay.
                    val payResult =
                        PayResult(msg.obj as Map<String, String>)
                    val result: String? = payResult.resultMessage
                    val resultStatus: CharSequence? = payResult.resultStatus
                    when {
                        TextUtils.equals(resultStatus, "9000") -> {
                            paySuccessJump()
                        }

                        // Status "8000" shows a confirming toast but still goes to the success
                        // screen, which then handles the final state.
                        TextUtils.equals(resultStatus, "8000") -> {
                            AppContext.showToast("支付结果确认中")
                            paySuccessJump()
                        }

                        // Status "6001" only shows a toast. The user stays on this page and can
                        // pay again.
                        TextUtils.equals(resultStatus, "6001") -> {
                            AppContext.showToast("您已取消支付")
                        }

                        else -> {
                            AppContext.showToast(result)
                            payFailureJump()
                        }
                    }
                }

                ORDER_FAIL -> {
                    AppContext.showToast("获取订单信息失败，请重试！")
                    payFailureJump()
                }
                else -> {}
            }
        }
    }

    private val aliPayCallBack: ApiCallback = object : ApiCallback(this) {
        // The response must hold a PreSignStr field. Its out_trade_no is stored in lastPageName,
        // and the whole string is handed to aliPay. A missing field or bad JSON shows toast [01]
        // and nothing is launched.
        override fun onSuccess(data: String) {
            try {
                val obj = JSONObject(data)
                // Extracting the trade number is best effort: any error here is ignored so that
                // the payment itself still starts.
                try {
                    AppContext.getInstance().lastPageName =
                        StringUtils2.getValueByKey(obj.getString("PreSignStr"), "out_trade_no")
                } catch (e: Exception) {
                }
                val info: String = obj.getString("PreSignStr")
                aliPay(info)
            } catch (e: JSONException) {
                AppContext.showToast("支付失败[01]~")
            }
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            AppContext.showToast(errormsg)
        }
    }

    private val canPayCallBack: ApiCallback = object : ApiCallback(this) {
        // Handles the server's can-pay verdict. If the order is not payable, the timeout dialog is
        // shown. If it is payable but needFresh is set, a tip dialog leads to reload so the
        // amounts refresh, and no payment starts. Otherwise startPay runs. A body that parses to
        // null does nothing.
        override fun onSuccess(data: String?) {
            val canPayEntity = GsonUtils2.fromJson(
                OrderOnLineCanPay::class.java,
                data
            )
            if (canPayEntity != null) {
                if (canPayEntity.isCanPay) {
                    if (canPayEntity.needFresh) {
                        DialogUtil.createTipDialog(
                            activity,
                            "您的余额发生了变动",
                            "知道了"
                        ) { dialog, which ->
                            dialog.dismiss()
                            // Reloading refetches the pay info, and handleEntity restarts the
                            // timer and resets the pay type to WeChat.
                            reload()
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        }.show()
                    } else {
                        startPay()
                    }
                } else {
                    handlePayTimeOut()
                }
            }
        }

        // Runs the base failure handling first, then also shows the server message when there is
        // one.
        override fun onFailure(code: Int, errormsg: String?, httpHeaderCode: Int) {
            super.onFailure(code, errormsg, httpHeaderCode)
            if (errormsg != null) {
                Toast.makeText(activity, errormsg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 微信支付的回调
     */
    private val wxPayCallBack: ApiCallback = object : ApiCallback(this) {
        // Every occurrence of "package" in the raw JSON is renamed to "Package" before Gson parses
        // it, and the prepay value is later read back through getPackage(). Missing prepay data
        // shows [02], a WeChat SDK error shows [01], and any other error shows [03].
        override fun onSuccess(data: String) {
            try {
                val info = GsonUtils2.fromJson(
                    WeiXinPayResponseNative::class.java,
                    data.replace("package", "Package")
                )
                if (info != null && info.wxPay != null && info.wxPay.prepay != null) {
                    //用于获取交易单号
                    try {
                        // The trade number is stored for later lookup. Any failure here is ignored
                        // so that the payment request is still sent.
                        AppContext.getInstance().lastPageName = info.wxPay.tradeno
                    } catch (e: Exception) {
                    }
                    val prepay = info.wxPay.prepay
                    try {
                        // The app id comes from the server's prepay data and is registered before
                        // sendReq. Every PayReq field is copied one-to-one from prepay.
                        val wxapi = WXAPIFactory.createWXAPI(activity, null)
                        val req = PayReq()
                        wxapi.registerApp(prepay.appid)
                        req.appId = prepay.appid
                        req.partnerId = prepay.partnerid
                        req.prepayId = prepay.prepayid
                        req.packageValue = prepay.getPackage()
                        req.nonceStr = prepay.noncestr
                        req.timeStamp = prepay.timestamp
                        req.sign = prepay.sign
                        wxapi.sendReq(req)
                    } catch (e: Exception) {
                        AppContext.showToast("微信支付失败[01]")
                    }
                } else {
                    AppContext.showToast("微信支付失败[02]")
                }
            } catch (e: Exception) {
                AppContext.showToast("微信支付失败[03]")
            }
        }

        override fun onFailure(code: Int, errormsg: String, httpHeaderCode: Int) {
            AppContext.showToast(errormsg)
        }
    }

    /**
     * Parses the pay-info response with Gson. handleEntity ignores a null result.
     */
    override fun parseEntity(responseString: String?, queueIndex: Int): OrderPayOnlineInfo? {
        return GsonUtils2.fromJson(
            OrderPayOnlineInfo::class.java,
            responseString
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated first, then the base class data and view setup run on it.
        val view = inflater.inflate(
            R.layout.fragment_order_pay_online_kt, container, false
        )
        initData()
        initView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener points at this fragment's onClick.
        view.findViewById<LinearLayout>(R.id.llPayWx)?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.btPay)?.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivBalanceHelp)?.setOnClickListener(this)
        // Routes the action-bar back button through onBackPressed, so it shows the same
        // leave-confirmation dialog as the system back key.
        if (activity is BaseActivity) {
            (activity as BaseActivity).setUpActionBarBackViewOnClickListener(View.OnClickListener { v ->
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The pay button does not pay directly. It first runs checkCanPay so the server can
        // confirm the order is still payable.
        when (v?.id) {
            R.id.llPayWx -> {
                setPayType(PAY_TYPE_WX)
            }
            R.id.btPay -> {
                checkCanPay()
            }
            R.id.ivBalanceHelp -> {
                DialogUtil.createTipDialog(
                    activity,
                    getString(R.string.order_pay_fragment_remain_money_tip),
                    "知道了"
                ) { dialog, which ->
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }.show()
            }
        }
        // Tracking runs for every click, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        if (bundle != null) {
            // A missing guid becomes an empty string. A null bundle leaves orderGuid unassigned.
            this.orderGuid = bundle.getString(BUNDLE_ORDER_GUID) ?: ""
            this.backToNeedPay = bundle.getBoolean(BUNDLE_BACK, false)
        }
    }

    override fun reload() {
        // A logged-out user is sent to a forced login, and the page shows an error state with code
        // -9999 instead of requesting data.
        if(!AppContext.getInstance().isLoggedIn) {
            LoginActivity.startLoginForced(AppContext.getAppContext())
            showError(-9999, "")
            return
        }
        // The response reaches parseEntity and handleEntity through the base class's
        // requestCallback.
        ApiRequests.requestOrderPayInfo(requestCallback, orderGuid, ChannelCodes.CODE_LIST)
    }

    private fun checkCanPay() {
        // Bank mode needs a chosen channel first. WeChat and Alipay modes go straight to the
        // server check.
        if (PAY_TYPE_BANK == payType) {
            if (null != payBank) {
                // For payTypeId 23, the server check runs only when PayClient reports its app as
                // installed. Otherwise a one-button notice is shown and nothing is requested.
                if (23 == payBank!!.payTypeId && !PayClient.getInstance().isInstalled(activity)) {
                    val messageDialog = DialogUtil.createSelectorDialog(context)
                    messageDialog.setTitleText("")
                    messageDialog.hideLeftButton()
                    messageDialog.setRightText("我知道了")
                    messageDialog.setMessageText("您未安装农行掌银APP或当前农行掌银版本不支持")
                    messageDialog.setMybtnRightOnClickListener { view ->
                        messageDialog.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    messageDialog.setOnDismissListener { dialog -> messageDialog.dismiss() }
                    messageDialog.show()
                    return
                }
                ApiRequests.requestOrderCanPay(canPayCallBack, orderGuid, totalPayMoney)
            } else {
                Toast.makeText(activity, "请先选择支付方式", Toast.LENGTH_SHORT).show()
            }
        } else {
            ApiRequests.requestOrderCanPay(canPayCallBack, orderGuid, totalPayMoney)
        }
    }

    /**
     * Converts dp to pixels by multiplying by the screen density, adding 0.5 and truncating. For
     * example, 195 dp at density 2.0 gives 390.5, then 390. It needs the fragment to be attached,
     * since it reads context.
     */
    fun dp2px(dpValue: Int): Int {
        val scale = context?.resources?.displayMetrics?.density
        return (dpValue * scale!! + 0.5f).toInt()
    }

    /**
     * 设置数据
     * @param orderPayOnlineInfo
     */
    override fun handleEntity(orderPayOnlineInfo: OrderPayOnlineInfo?) {
        // Sets up the page from fresh pay info. It stores the order id and time limit, restarts
        // the countdown, shows the amounts and the split rows, selects WeChat by default, loads
        // the channel list through PostonPayManager and sends two analytics events. A null entity
        // is ignored.
        if (orderPayOnlineInfo != null) {
            this.orderId = orderPayOnlineInfo.orderId
            this.limitTime = orderPayOnlineInfo.limitPayTime
            timer?.cancel()
            // limitPayTime is in seconds and is converted to milliseconds with a one-second tick.
            // For example, 900 runs for 900000 ms.
            timer = object : CountDownTimer(orderPayOnlineInfo.limitPayTime.toLong() * 1000, 1000) {
                // Remaining milliseconds are truncated to whole seconds, so 599400 becomes 599.
                // The value is saved to limitTime before both labels are updated.
                override fun onTick(uc: Long) {
                    val utoc = (uc / 1000).toInt()
                    limitTime = utoc
                    view?.findViewById<TextView>(R.id.tvTimeMinute)?.setText(DateUtil.formatMinutes(utoc))
                    view?.findViewById<TextView>(R.id.tvTimeSecond)?.setText(DateUtil.formatSeconds(utoc))
                }

                // When time runs out, the timeout dialog opens and both labels are reset to zero.
                override fun onFinish() {
                    handlePayTimeOut()
                    view?.findViewById<TextView>(R.id.tvTimeMinute)?.setText(DateUtil.formatMinutes(0))
                    view?.findViewById<TextView>(R.id.tvTimeSecond)?.setText(DateUtil.formatSeconds(0))
                }
            }
            timer?.start()
            totalPayMoney = orderPayOnlineInfo.totalPayMoney
            accountNeedPay = orderPayOnlineInfo.accountActiveMoney
            view!!.findViewById<TextView>(R.id.tvTotalMoney).setText(StringUtils2.formatDouble(orderPayOnlineInfo.totalPayMoney))
            // A negative account amount shows the order-amount row, the account row with its
            // absolute value, and a divider. Zero or a positive value hides all three.
            if (accountNeedPay < 0) {
                view!!.findViewById<LinearLayout>(R.id.llOrderNeedPay).setVisibility(View.VISIBLE)
                view!!.findViewById<LinearLayout>(R.id.llAccountNeedPay).setVisibility(View.VISIBLE)
                view!!.findViewById<View>(R.id.vSplitPay).setVisibility(View.VISIBLE)
                view!!.findViewById<TextView>(R.id.tvOrderNeedPay).setText(
                    "¥" + StringUtils2.formatDouble(
                        orderPayOnlineInfo.orderLeftPayMoney
                    )
                )
                view!!.findViewById<TextView>(R.id.tvAccountNeedPay).setText("¥" + StringUtils2.formatDouble(Math.abs(accountNeedPay)))
            } else {
                view!!.findViewById<LinearLayout>(R.id.llOrderNeedPay).setVisibility(View.GONE)
                view!!.findViewById<LinearLayout>(R.id.llAccountNeedPay).setVisibility(View.GONE)
                view!!.findViewById<View>(R.id.vSplitPay).setVisibility(View.GONE)
            }

            //默认选中微信
            setPayType(PAY_TYPE_WX)

            // The callback receives a channel id that is used to filter the server's list. If
            // showPaymentChannels then finds channels, it switches to bank mode, overriding the
            // WeChat default set just before.
            val pm = PostonPayManager.getInstance()
            pm.payWithPaylib(activity) { payChannelId ->
                showPaymentChannels(orderPayOnlineInfo, this, payChannelId)
            }

            //神策埋点
            try {
                // Analytics payload. When the account amount is negative, arrearsAmount is its
                // absolute value and needToPayAmount is total plus that negative amount. For
                // example, total 50 and account -12.5 give arrears 12.5 and 37.5 to pay. Otherwise
                // arrears is 0.00 and the total is the amount to pay. Errors are only printed.
                val jsonObject: MutableMap<String, Any?> = java.util.HashMap()
                jsonObject.put("abTestType", "A")
                jsonObject.put(
                    "onlinePaymentAmount",
                    totalPayMoney
                )
                jsonObject.put("payAmount", StringUtils2.formatDouble(orderPayOnlineInfo.totalPayMoney))
                if (accountNeedPay >= 0) {
                    jsonObject.put("arrearsAmount", "0.00")
                    jsonObject.put(
                        "needToPayAmount",
                        StringUtils2.formatDouble(orderPayOnlineInfo.totalPayMoney)
                    )
                } else {
                    jsonObject.put(
                        "arrearsAmount",
                        StringUtils2.formatDouble(Math.abs(accountNeedPay))
                    )
                    jsonObject.put(
                        "needToPayAmount",
                        StringUtils2.formatDouble(orderPayOnlineInfo.totalPayMoney + accountNeedPay)
                    )
                }
                jsonObject.put("prePosition", "")
                jsonObject.put("page", "")
                jsonObject.put("pageType", "")
                jsonObject.put("module", "订单")
                com.quarefen.tastyfood.log.sensorsdata.SensorsTracker.trackEventWithContext(
                    activity,
                    "enterOrderPay",
                    com.quarefen.tastyfood.log.sensorsdata.SensorsTracker.mapToJsonWithModule(
                        jsonObject
                    )
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            trackOrderPay(orderGuid, totalPayMoney)
        }
    }

    /**
     * Takes the fragment explicitly as f; the only caller in this file passes this. A non-empty
     * filtered list replaces the WeChat row with a bank list, and an empty list keeps only the
     * WeChat row visible.
     */
    private fun showPaymentChannels(
        onlinePayInfo: OrderPayOnlineInfo,
        f: OrderPayOnLineFragment,
        payChannelId: String?
    ) {
        var paymentChannels = onlinePayInfo.paymentChannels
        // A null channel list is treated as empty before filtering.
        paymentChannels = PostonPayManager.getInstance().filterChannels(paymentChannels ?: ArrayList(), payChannelId)
        if (paymentChannels.size > 0) {
            f.view?.findViewById<LinearLayout>(R.id.llOnline)?.setVisibility(View.GONE)
            f.view?.findViewById<RelativeLayout>(R.id.relThirdPay)?.setVisibility(View.VISIBLE)
            f.view?.findViewById<LinearLayout>(R.id.llPayWx)?.setSelected(false)
            f.view?.findViewById<TextView>(R.id.btPay)
                ?.setText("支付¥" + StringUtils2.formatDouble(f.totalPayMoney))
            // Switching to bank mode leaves payBank null, so pressing pay before picking a row
            // shows the choose-a-method toast.
            f.setPayType(PAY_TYPE_BANK)
            f.view?.findViewById<RecyclerView>(R.id.recycler)?.setLayoutManager(
                LinearLayoutManager(
                    f.activity
                )
            )
            // The list gets a fixed height of 65 dp per channel. For example, 3 channels give 195
            // dp, converted through dp2px.
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, f.dp2px(paymentChannels.size * 65))
            f.view?.findViewById<RecyclerView>(R.id.recycler)?.setLayoutParams(layoutParams)
            val adapter = BankListAdapter(f.activity, paymentChannels)
            f.bankListAdapter = adapter
            adapter.setBankSelectListener { paymentChannel ->
                selectBank(f, paymentChannel)
            }
            f.view?.findViewById<RecyclerView>(R.id.recycler)?.setAdapter(f.bankListAdapter)
        } else {
            f.view?.findViewById<LinearLayout>(R.id.llOnline)?.setVisibility(View.VISIBLE)
            f.view?.findViewById<RelativeLayout>(R.id.relThirdPay)?.setVisibility(View.GONE)
        }
    }

    /** 银行被选中的回调  */
    private fun selectBank(
        f: OrderPayOnLineFragment,
        paymentChannel: PaymentChannelsClass?
    ) {
        // The chosen channel is stored even when it is null. payTypeId 2 selects WeChat mode, 4
        // selects Alipay mode, and any other id, or null, selects bank mode.
        f.payBank = paymentChannel
        if (paymentChannel != null && paymentChannel.payTypeId == 2) {
            f.setPayType(PAY_TYPE_WX)
        } else if (paymentChannel != null && paymentChannel.payTypeId == 4) {
            f.setPayType(PAY_TYPE_ALI)
        } else {  //银行支付
            f.setPayType(PAY_TYPE_BANK)
        }
        f.view?.findViewById<TextView>(R.id.btPay)
            ?.setText("支付¥" + StringUtils2.formatDouble(f.totalPayMoney))
    }

    /**
     * Sends an AppViewScreen event built from settlement router code 104, with the order guid and
     * amount as extra data. If building the extra fails, the error is printed and the event is
     * still sent without it.
     */
    private fun trackOrderPay(orderGuid: String?, totalPayMoney: Double?) {
        val jsonObject =
            SensorHelperOfSettlement.getSettlementRouterJson(104)
        try {
            val extraJson = JSONObject()
            extraJson.put("orderGuid", orderGuid)
            extraJson.put(
                "freezingAmount",
                totalPayMoney
            )
            jsonObject.put(
                "extra",
                SensorHelperOfSettlement.getExtraString(extraJson)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance()
            .track("\$AppViewScreen", jsonObject)

        SensorsDataAPI.sharedInstance().trackViewScreen(OrderPayOnLineFragment::class.java)
    }

    /**
     * Only WeChat mode marks the WeChat row as selected. WeChat and Alipay modes also rewrite the
     * pay button label, while bank mode leaves the label as set by the list code. The non-null
     * view assertions need the view to exist.
     */
    private fun setPayType(payType: Int) {
        this.payType = payType
        if (this.payType == PAY_TYPE_WX) {
            view?.findViewById<LinearLayout>(R.id.llPayWx)?.setSelected(true)
            view!!.findViewById<TextView>(R.id.btPay)
                .setText("支付¥" + StringUtils2.formatDouble(totalPayMoney))
        } else if (this.payType == PAY_TYPE_ALI) {
            view?.findViewById<LinearLayout>(R.id.llPayWx)?.setSelected(false)
            view!!.findViewById<TextView>(R.id.btPay)
                .setText("支付¥" + StringUtils2.formatDouble(totalPayMoney))
        } else if (this.payType == PAY_TYPE_BANK) {
            view?.findViewById<LinearLayout>(R.id.llPayWx)?.setSelected(false)
        }
    }

    private fun startPay() {
        // These WXPayEntryActivity statics are set on every path, before the payment type is
        // checked.
        WXPayEntryActivity.setBusinessType(1)
        WXPayEntryActivity.backButtonState = 1
        WXPayEntryActivity.orderGuid = orderGuid
        if (PAY_TYPE_WX == payType) {
            // WeChat mode requests prepay data only when WeChat is reported installed. Otherwise a
            // tip dialog asks the user to install it or choose another method.
            val isWXInstall = checkWeixinAvilible()
            if (isWXInstall) {
                var ip: String
                try {
                    // If the device IP cannot be read, the loopback address is sent instead.
                    ip = DensityUtil.getIpAddress(activity)
                } catch (e: Exception) {
                    ip = "127.0.0.1"
                }
                ApiRequests.payWithWechatApp(
                    activity, wxPayCallBack, AppContext.getInstance().apiKey,
                    AppContext.getInstance().customerGuid, BusinessType.ONLINE_PAY.value(),
                    totalPayMoney.toString(), ip, orderId, orderGuid)
            } else {
                DialogUtil.createTipDialog(
                    activity,
                    "您未安装微信，请先安装微信，或更换其他支付方式",
                    "知道了"
                ) { dialog, which ->
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }.show()
            }
        } else if (PAY_TYPE_ALI == payType) {
            ApiRequests.payWithAlipayApp(
                activity, aliPayCallBack, AppContext.getInstance().apiKey,
                AppContext.getInstance().customerGuid, BusinessType.ONLINE_PAY.value(),
                totalPayMoney.toString(), orderId, orderGuid
            )
        } else if (PAY_TYPE_BANK == payType) {
            // Bank mode dispatches on payTypeId to a dedicated helper, each given this fragment,
            // the order ids and the amount. AbcPayHelper serves both 23 and 64, differing only in
            // its last argument (1 or 2). 69 opens a selection dialog instead, and unlisted ids go
            // to PostonPayManager's shared bank payment. With no channel chosen, nothing happens.
            if (null != payBank) {
                when (payBank!!.payTypeId) {
                    49 -> CmbPayHelper.getInstance().pay(
                        this,
                        AppContext.getInstance().apiKey, orderGuid, orderId,
                        StringUtils2.formatDouble(totalPayMoney), AppContext.getInstance().customerGuid
                    )

                    23 -> AbcPayHelper.getInstance().pay(
                        this,
                        AppContext.getInstance().apiKey, orderGuid, orderId,
                        DecimalUtils.roundToTwoDecimals(totalPayMoney), AppContext.getInstance().customerGuid,
                        1
                    )

                    64 -> AbcPayHelper.getInstance().pay(
                        this,
                        AppContext.getInstance().apiKey, orderGuid, orderId,
                        DecimalUtils.roundToTwoDecimals(totalPayMoney), AppContext.getInstance().customerGuid,
                        2
                    )

                    65 -> SzBankPayManager.getInstance().startPay(
                        this,
                        AppContext.getInstance().apiKey, orderGuid, orderId,
                        DecimalUtils.roundToTwoDecimals(totalPayMoney), AppContext.getInstance().customerGuid,
                        65
                    )
                    67 -> SpdPayManager.getInstance().pay(
                            this,
                        AppContext.getInstance().apiKey, orderGuid, orderId,
                            DecimalUtils.roundToTwoDecimals(totalPayMoney), AppContext.getInstance().customerGuid,
                        67
                    )
                    68 -> IcbcPayManager.instance?.onRequestPayInfo(
                            this,
                        AppContext.getInstance().apiKey, orderGuid, orderId,
                        DecimalUtils.roundToTwoDecimals(totalPayMoney), AppContext.getInstance().customerGuid,
                        68
                    )
                    69 -> {
                        // Copied into a local so the null check gives a smart cast for the dialog
                        // constructor.
                        val bank = payBank
                        if (bank != null) {
                            val currencyOnlinePayDialog = SelectDigitalCurrencyOnlinePayDialog(
                                mActivity,
                                true,
                                bank,
                                orderGuid,
                                orderId,
                                DecimalUtils.roundToTwoDecimals(totalPayMoney),
                                this
                            )
                            currencyOnlinePayDialog.show()
                        }
                    }
                    66 -> JSBCPayManager.instance?.onRequestPayInfo(
                        this,
                        AppContext.getInstance().apiKey, orderGuid, orderId,
                        DecimalUtils.roundToTwoDecimals(totalPayMoney), AppContext.getInstance().customerGuid,
                        66
                    )
                    else -> {
                        //统一的银行支付
                        PostonPayManager.getInstance().requestPayment(
                            this, orderGuid, orderId,
                            StringUtils2.formatDouble(totalPayMoney), payBank!!.payTypeId
                        )
                    }
                }
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted to mHandler under SDK_PAY_FLAG.
     */
    private fun aliPay(orderInfo: String) {
        // 调用支付接口，获取支付结果
        object : Thread() {
            override fun run() {
                val result = PayTask(activity).payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
        }.start()
    }

    /**
     * Dispatches on resultCode only, not requestCode. Some codes open the status-check screen with
     * the matching helper's tradeNo and close this activity. 333 and 666 only show a cancel toast.
     * The grouped codes near the end go straight to the success page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            237 -> {
                val guid = orderGuid
                val activity = this.activity
                if (activity != null) {
                    // Unlike the other branches, this one returns early only implicitly: with no
                    // activity attached, nothing happens.
                    OrderPayStatusCheckFragment.show(activity, guid, AbcPayHelper.getInstance().tradeNo, null, false)
                    activity.finish()
                }
            }
            249 -> {
                val guid = orderGuid
                val activity = this.activity ?: return
                OrderPayStatusCheckFragment.show(activity, guid, IcbcPayManager.instance?.tradeNo, null, false)
                activity.finish()
            }
            333 -> {
                Toast.makeText(activity, "你已取消支付", Toast.LENGTH_SHORT).show()
            }
            444 -> {
                val guid = orderGuid
                val activity = this.activity ?: return
                OrderPayStatusCheckFragment.show(activity, guid, PostonPayManager.getInstance().tradeNo, null, false)
                activity.finish()
            }
            666 -> {
                Toast.makeText(activity, "你已取消支付", Toast.LENGTH_SHORT).show()
            }
            777 -> {
                val guid = orderGuid
                val activity = this.activity ?: return
                OrderPayStatusCheckFragment.show(activity, guid, CmbPayHelper.getInstance().tradeNo, null, false)
                activity.finish()
            }
            1237 -> {
                val guid = orderGuid
                val activity = this.activity ?: return
                // This branch is the only one that passes true as the last argument to the
                // status-check screen.
                OrderPayStatusCheckFragment.show(activity, guid, SpdPayManager.getInstance().tradeNo, null, true)
                activity.finish()
            }
            2038 -> {
                val guid = orderGuid
                val activity = this.activity ?: return
                OrderPayStatusCheckFragment.show(activity, guid, SzBankPayManager.getInstance().tradeNo, null, false)
                activity.finish()
            }
            9008 -> {
                val guid = orderGuid
                val activity = this.activity ?: return
                OrderPayStatusCheckFragment.show(activity, guid, JSBCPayManager.instance?.tradeNo, null, false)
                activity.finish()
            }
            // Success group. It sets the shared text, tracks the payment with the chosen channel's
            // name, opens the success result page and closes the activity. The analytics event is
            // sent even when no activity is attached.
            238, 248, 555, 888, 1238, 2039, 9009 -> {
                AppSettings.sharedText = "0008"
                val guid = orderGuid
                val activity = this.activity
                if (activity != null) {
                    PayTrackHelper.trackPaySuccess("订单支付收银台", totalPayMoney, payBank?.name, guid)
                    OrderPayOnLineResultFragment.show(activity, true, -1, guid, false)
                    activity.finish()
                }
                try {
                    val map: MutableMap<String, Any> = java.util.HashMap()
                    map.put("pageType", "订单")
                    map.put("page", 178)
                    map.put("prePosition", "订单支付收银台")
                    map.put("module", "订单")
                    com.quarefen.tastyfood.log.sensorsdata.SensorsTracker.trackEvent(
                        "orderPaySuccess",
                        com.quarefen.tastyfood.log.sensorsdata.SensorsTracker.mapToJsonWithModule(map)
                    )
                } catch (e: Exception) {
                    Log.e("orderPaySuccess", e.message)
                }
            }
        }
    }

    /**
     * Starts as true and keeps that value if the SDK check throws, so a failed check does not
     * block WeChat payment.
     */
    private fun checkWeixinAvilible(): Boolean {
        var isInstall = true
        try {
            isInstall = WXAPIFactory.createWXAPI(AppContext.getAppContext(), null).isWXAppInstalled
        } catch (e: Exception) {
        }
        return isInstall
    }

    /**
     * 跳转到支付成功的结果页面，如果有Activity的话
     */
    private fun paySuccessJump() {
        // Opens WXPayEntryActivity as a success result, passing the pay type, business type 1, a
        // true result flag and the order guid, then closes the current activity. Errors are only
        // printed.
        try {
            val context = activity
            if (null != context) {
                val intent = Intent()
                intent.setClass(context, WXPayEntryActivity::class.java)
                intent.putExtra(
                    "activity_pay_result_extra_pay_type",
                    payType
                )
                intent.putExtra(
                    "activity_pay_result_extra_business_type",
                    1
                )
                intent.putExtra("activity_pay_result_extra_pay_result", true)
                intent.putExtra(
                    "activity_pay_result_extra_pay_online_order_guid",
                    orderGuid
                )
                context.startActivity(intent)
                context.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same handoff as paySuccessJump but with a false result flag. Any exception is dropped
     * silently.
     */
    private fun payFailureJump() {
        try {
            val context = activity
            if (null != context) {
                val intent = Intent()
                intent.setClass(context, WXPayEntryActivity::class.java)
                intent.putExtra(
                    "activity_pay_result_extra_pay_type",
                    payType
                )
                intent.putExtra(
                    "activity_pay_result_extra_business_type",
                    1
                )
                intent.putExtra("activity_pay_result_extra_pay_result", false)
                intent.putExtra(
                    "activity_pay_result_extra_pay_online_order_guid",
                    orderGuid
                )
                context.startActivity(intent)
                context.finish()
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // Both countdowns are cancelled so neither can fire callbacks after the fragment is gone.
        timer?.cancel()
        backDialogTimer?.cancel()
        //清空 payResultLink
        payResultLink = null
        super.onDestroy()
    }

    /**
     * 256 closes the screen. 257 and 258 forward result values 1 and 0 to setPayResult, which does
     * nothing unless an H5 result link is stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CodeValue) {
        super.onEvent(event)
        when (event.code) {
            256 -> {
                val activity: Activity = this.activity ?: return
                activity.finish()
            }
            257 -> {
                setPayResult(1, null)
            }
            258 -> {
                setPayResult(0, null)
            }
        }
    }

    /**
     * Always returns true, so the back press is consumed. Leaving happens only through the
     * dialog's left button, and the right button just closes the dialog.
     */
    override fun onBackPressed(): Boolean {
        val selectorDialog = SelectorDialog(
            activity
        )
        selectorDialog.setLeftText("确认离开")
        selectorDialog.setRightText("继续支付")
        selectorDialog.setTitleText("确认要放弃支付？")
        selectorDialog.setLeftTextColor(R.color.green)
        selectorDialog.setRightTextColor(R.color.green)
        selectorDialog.setMybtnLeftOnClickListener { view ->
            selectorDialog.dismiss()
            // The unpaid-orders list is opened before finishing, only when the screen was launched
            // with backToNeedPay.
            if (backToNeedPay) {
                UserOrderFragment.show(activity, UserOrderRequestType.UN_PAY.value(), 0, "待支付订单")
            }
            activity?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        selectorDialog.setMybtnRightOnClickListener { v ->
            selectorDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // The dialog's countdown starts from the limitTime left by the main timer. Each back press
        // creates another timer, which replaces the previous one and stops when the dialog closes.
        val downTime = object : CountDownTimer(limitTime.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time: Int = (millisUntilFinished / 1000).toInt()
                val message = ("您的订单在" + DateUtil.formatMinutes(time) + "分"
                        + DateUtil.formatSeconds(time) + "秒内未支付将被取消，请尽快完成支付。")
                selectorDialog.setMessageText(message)
            }

            // Reaching zero while the dialog is open also shows the timeout dialog, independently
            // of the main timer.
            override fun onFinish() {
                handlePayTimeOut()
            }
        }
        backDialogTimer?.cancel()
        backDialogTimer = downTime
        selectorDialog.setOnDismissListener { downTime.cancel() }
        downTime.start()
        selectorDialog.show()
        return true
    }

    /**
     * 支付超时后逻辑
     */
    private fun handlePayTimeOut() {
        // Needs an attached activity. The dialog's button opens the H5 result page with result 2
        // when a link is stored. Otherwise it posts CodeValue(5) and closes the screen.
        val activity = this.activity
        if (activity != null) {
            DialogUtil.createTipDialog(activity, "支付超时，请重新下单", "重新下单") { dialog, which ->
                dialog.dismiss()
                val h5PayResultLink = getH5PayResultLink()
                if (!TextUtils.isEmpty(h5PayResultLink)) {
                    setPayResult(2, null)
                } else {
                    EventBus.getDefault().post(CodeValue(5))
                    activity.finish()
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
        }
    }

    /**
     * Does nothing without a stored link or an attached activity. The link is URL-decoded and
     * stored back decoded, a separator is chosen, CodeValue(259) is posted, and the browser page
     * opens before this activity finishes.
     */
    private fun setPayResult(payReult: Int, tradeNo: String?) {
        if (TextUtils.isEmpty(getH5PayResultLink())) {
            return
        }
        val activity: Activity = this.activity ?: return
        try {
            // Each call decodes the stored link again and overwrites it. A decoding error keeps
            // the previous value.
            setH5PayResultLink(URLDecoder.decode(getH5PayResultLink(), "utf-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val url = getH5PayResultLink()
        // A link that already has a query gets "&", otherwise "?". For example, L?a=1 becomes
        // L?a=1&payresult=1, while L becomes L?payresult=1.
        val flag = if (null != url && url.contains("?")) {
            "&"
        } else {
            "?"
        }
        EventBus.getDefault().post(CodeValue(259))
        SHActionBrowserFragmentInner.show(activity, payResult(payReult, flag, tradeNo), "在线支付结果页")
        activity.finish()
    }

    /**
     * Appends payresult and, only for a non-null orderNo, a tradeNo parameter to the stored link.
     */
    private fun payResult(payResult: Int, flag: String, orderNo: String?): String {
        val url = getH5PayResultLink()
        if (null == orderNo) {
            return "${url}${flag}payresult=${payResult}"
        } else {
            return "${url}${flag}payresult=${payResult}&tradeNo=${orderNo}"
        }
    }

    companion object {
        /**
         * Values stored in payType and sent as the pay-type extra to WXPayEntryActivity.
         */
        const val PAY_TYPE_WX = 0
        const val PAY_TYPE_ALI = 1
        const val PAY_TYPE_BANK = 2

        private const val BUNDLE_ORDER_GUID =
            "order_pay_online_kt_bundle_order_guid"
        private const val BUNDLE_BACK =
            "order_pay_online_kt_bundle_order_need_back_to_need_pay"

        // 存放支付结果H5链接
        private var payResultLink: String? = null

        fun getH5PayResultLink(): String? {
            return payResultLink
        }

        fun setH5PayResultLink(url: String?) {
            payResultLink = url
        }

        /**
         * Passes an empty link, which TextUtils.isEmpty treats the same as no link, so results and
         * timeouts just close the screen.
         */
        fun show(context: Context, orderGuid: String, backToNeedPay: Boolean) {
            UrlRouter.startSimpleBackWithArgs(
                context,
                SimpleBackPage.ORDER_PAY_ONLINE,
                getBundle(orderGuid, backToNeedPay, "")
            )
        }

        fun show(
            context: Context, orderGuid: String?,
            backToNeedPay: Boolean, payResultLink: String?
        ) {
            UrlRouter.startSimpleBackWithArgs(
                context,
                SimpleBackPage.ORDER_PAY_ONLINE,
                getBundle(orderGuid, backToNeedPay, payResultLink)
            )
        }

        /**
         * Building the bundle also writes the static payResultLink, before any fragment instance
         * exists.
         */
        fun getBundle(
            orderGuid: String?,
            backToNeedPay: Boolean,
            payResultLink: String?
        ): Bundle {
            setH5PayResultLink(payResultLink)
            val bundle = Bundle()
            bundle.putString(BUNDLE_ORDER_GUID, orderGuid)
            bundle.putBoolean(BUNDLE_BACK, backToNeedPay)
            return bundle
        }
    }
}
