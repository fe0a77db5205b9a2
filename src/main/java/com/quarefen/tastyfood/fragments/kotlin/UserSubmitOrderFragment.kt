/*
 * Runs the order-confirmation screen. The default order is parsed into orderDefaultInfo, and
 * handleEntity then fills the address, goods, time and payment sections and starts the coupon,
 * food-coupon, freight and nearby-station requests. Those callbacks and EventBus events from the
 * pickers write into shared fields such as userAddress, userCoupon, foodCouponWrapper,
 * orderFreightInfo and orderDeliveryTime. Coupon, point and freight changes lead into
 * refreshOrderTotal, which recomputes orderTotal and then redraws the food-coupon and balance
 * sections. Submitting passes gates for station, freight data, time, service-rule agreement and
 * freight confirmation in that order; preSubmit then decides whether a payment password is needed,
 * submit sends the order, and submitSuccess routes to payment or the result page.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.ServiceRuleActivity
import com.quarefen.tastyfood.adapter.kotlin.SubmitOrderGoodAdapter
import com.quarefen.tastyfood.adapter.widget.ListMessageAdapter
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.bean.AccountCard
import com.quarefen.tastyfood.bean.CheckGoodStateTime
import com.quarefen.tastyfood.bean.OrderDefaultInfo
import com.quarefen.tastyfood.bean.OrderMinNFrightInfo
import com.quarefen.tastyfood.bean.OrderSuccessInfo
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod
import com.quarefen.tastyfood.bean.SHStationList
import com.quarefen.tastyfood.bean.SelectedAccountCardsWarpper
import com.quarefen.tastyfood.bean.SelectedAccountCardsWarpperCover
import com.quarefen.tastyfood.bean.ServiceRulesIsAgree
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.UserAddress
import com.quarefen.tastyfood.bean.UserAddressW
import com.quarefen.tastyfood.bean.UserCarSimpleInfo
import com.quarefen.tastyfood.bean.UserCoupon
import com.quarefen.tastyfood.bean.UserCouponList
import com.quarefen.tastyfood.fragments.GoodsListFragment
import com.quarefen.tastyfood.fragments.NearStationFragment
import com.quarefen.tastyfood.fragments.UserAddressManagerFragment
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackFragment
import com.quarefen.tastyfood.fragments.UserSubmitOrderGoodsListFragment
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.ui.base.BaseRequestFragment
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment
import com.quarefen.tastyfood.viewpagerfragment.UserSubmitOrderSelectedAccountCardsViewPageFragment
import com.quarefen.tastyfood.viewpagerfragment.UserSubmitOrderSelectedDisCouponViewPageFragment
import com.quarefen.tastyfood.widget.ListMessageDialog
import com.quarefen.tastyfood.widget.PayPwdDialog
import com.quarefen.tastyfood.widget.PromotionDialog
import com.quarefen.tastyfood.widget.TimeSelectDialog
import com.quarefen.tastyfood.widget.LoginPhoneDialog
import com.quarefen.tastyfood.widget.SelectorDialog
import com.quarefen.tastyfood.widget.SwitchView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.math.BigDecimal
import unnamed.AccountHelper
import unnamed.UrlConfig
import unnamed.WaitDialogView
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Most setters below read views through requireView(), which throws when the fragment has no view.
 * They are only valid between onCreateView returning and the view being destroyed, and that
 * includes the EventBus handlers and API callbacks that call them.
 */
class UserSubmitOrderFragment : BaseRequestFragment<OrderDefaultInfo>(), WaitDialogView {
    /**
     * The parsed default order, set as a side effect of parseEntity. The goods, point and frozen
     * checks read it, and setUpPoint2 clamps its point fields in place.
     */
    private var orderDefaultInfo: OrderDefaultInfo? = null

    /**
     * The chosen pickup station, or null. Both setters in this class keep an address only when its
     * workStationId is above 0.
     */
    internal var userAddress: UserAddress? = null


    /**
     * Freight and minimum-order data for the current station. It is null until the freight
     * response arrives and is cleared again by resetOrderState, and the submit button stops with a
     * toast while it is null.
     */
    internal var orderFreightInfo: OrderMinNFrightInfo? = null


    /**
     * The delivery slot delivered by onEventTime, or null when none is chosen. submit dereferences
     * it with !!, and the submit gates make sure it is set first.
     */
    private var orderDeliveryTime: OrderTimeSectionPeriod? = null
    /**
     * The selected coupon, or null for none. It comes either from setUpDefaultCoupon (the first
     * usable coupon) or from onEventCoupon, and its amount feeds both orderTotal and the point
     * cap.
     */
    private var userCoupon: UserCoupon? = null
    /**
     * The current food-coupon selection. Its deduction is capped at orderTotal by
     * calculateFoodCouponDeduction2, and setUpFoodCoupon stores null here when the selection is
     * empty.
     */
    private var foodCouponWrapper: SelectedAccountCardsWarpper? = null
    /**
     * The total food-coupon count. A value of 0 makes the section show none, and a negative value
     * is reported to analytics as having no food coupons. It is not assigned by the code in this
     * class.
     */
    internal var foodCouponAllCount = 0
    /**
     * The number of usable food coupons. setUpFoodCoupon(ArrayList) sets it from the list size,
     * but only when that list is non-empty; a value of 0 hides the food-coupon deduction.
     */
    private var foodCouponCanUseCount = 0

    /**
     * This is set by the nearby-station callback from each response.
     */
    private var hasNearStation = false

    /**
     * Copied from activeMoney in setUpStationTip2. A value of 0 or less shows the recharge link
     * instead of the balance switch.
     */
    private var accountBalance = 0.0//帐户余额
    /**
     * Copied from totalPoint after setUpPoint2 has clamped negative values to 0.
     */
    private var pointBalance = 0//钱包积分余额

    /**
     * The cartMoney of the default order. It is the base of orderTotal and of the minimum-order
     * shortfall shown in setUpFreight.
     */
    private var goodsTotal = 0.0
    /**
     * Computed as goodsTotal minus coupon minus points plus freight, and only in
     * refreshOrderTotal. Food coupons and wallet balance are taken off later, so this is not the
     * final payable amount.
     */
    private var orderTotal = 0.0

    /**
     * The wallet balance applied to this order, set in setUpPayBalance. It is the remainder after
     * food coupons when the balance covers that remainder, otherwise the whole balance, and it is
     * 0 when the switch is off or the balance is empty.
     */
    private var balancePay = 0.0//使用钱包余额

    /**
     * The number of coupons still usable after setUpDefaultCoupon filters the list. It is shown as
     * the label when no coupon is selected.
     */
    private var couponCanUseCount = 0


    /**
     * The freight charged, forced to 0 when shipping is free or the server amount is 0 or less. It
     * is added into orderTotal and sent with the order.
     */
    private var freight = 0.0
    /**
     * Kept so onEventCheckGoodState can dismiss the time dialog before it opens the goods list.
     */
    private var timePop: TimeSelectDialog? = null

    /**
     * The usable food coupons. refreshOrderTotal reselects from this list every time the total
     * changes; the code in this class does not fill it.
     */
    internal val userFoodCouponList = ArrayList<AccountCard>()
    /**
     * The guid of the order returned by the last successful submit.
     */
    private var orderGuid = ""


    /**
     * Stores the host activity in the companion before super.onCreate runs, so code that holds
     * submitOrderInstance can reach this screen's activity from then on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        submitOrderInstance = activity
        super.onCreate(savedInstanceState)
    }

    /**
     * initData and initView run before the view is returned, when requireView() cannot yet
     * succeed, so initView is handed the inflated view explicitly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_submit_order_kt, container, false)
        initData()
        initView(view)
        return view
    }


    /**
     * Registers this fragment as the click listener for each interactive view. The ?. lookups skip
     * any id the layout lacks instead of crashing, and all handling happens in onClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.tvCheckStationTip)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.ivCloseStationTip)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.clWorkStation)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.clTime)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.clGood)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.ivLateTip)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.clCoupon)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.ivPointHelp)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.clFoodCoupon)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.ivPayInfoDiscountHelp)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.switchButtonPoint)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.btSubmit)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.ivCloseWeighTip)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.switchButtonBalance)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.tvRecharge)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.rvGood)?.setOnClickListener(this)
    }

    /**
     * Dispatches clicks by view id after the base class has handled them. Most analytics calls
     * here sit in a try/catch, so a tracking failure does not stop the action that follows.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Hides the weigh tip. setUpStationTip2 shows it again only when the order has a
            // non-empty orderTip.
            R.id.ivCloseWeighTip -> requireView().findViewById<View>(R.id.groupWeighTip).visibility = View.GONE
            // Posts the current address on the EventBus, then opens the nearby-station list with
            // that address's station id and city. With no address, only the analytics event is
            // sent.
            R.id.tvCheckStationTip -> {
                val address = userAddress
                if (address != null) {
                    EventBus.getDefault().post(UserAddressW(address))
                    NearStationFragment.start(activity, 0, address.workStationId, userAddress?.city)
                }
                try {
                    val map: MutableMap<String, Any> = HashMap()
                    map["pageType"] = "结算"
                    map["prePosition"] = "提交订单"
                    map["page"] = 24
                    SensorsTracker.trackEvent("enterOtherWorkstation",
                        SensorsTracker.mapToJsonWithModule(map))
                } catch (e: Exception) {
                }
            }
            // Hides all three parts of the station tip. setUpStationTip can show them again when a
            // nearby-station response or an address event arrives.
            R.id.ivCloseStationTip -> {
                requireView().findViewById<View>(R.id.groupStationTip).visibility = View.GONE
                requireView().findViewById<View>(R.id.tvCheckStationTip).visibility = View.GONE
                requireView().findViewById<View>(R.id.ivCloseStationTip).visibility = View.GONE
            }
            // Opens the address manager with mode 2 and the current station id, or -1 when no
            // station is chosen.
            R.id.clWorkStation -> {
                UserAddressManagerFragment.startWithType(activity, 2, userAddress?.workStationId ?: -1)
            }
            // Choosing a time needs a station, because TimeSelectDialog is built from its
            // workStationId. Without one, a toast and a popReminder event are shown and the click
            // ends.
            R.id.clTime -> if (userAddress == null) {
                AppContext.showToast("请先选择取菜冰箱")
                try {
                    val map: MutableMap<String, Any> = HashMap()
                    map["pageType"] = "结算"
                    map["prePosition"] = "提交订单-提交订单按钮"
                    map["page"] = 24
                    map["specialTopic"] = 0
                    map["activity"] = 0
                    map["popReason"] = "请先选择取菜冰箱"
                    SensorsTracker.trackEvent("popReminder",
                        SensorsTracker.mapToJsonWithModule(map))
                } catch (e: java.lang.Exception) {
                    Log.e("popReminder", e.message)
                }
                return
            } else selectDeliveryTime()
            // Both the goods row and the goods list open the goods-list screen.
            R.id.clGood, R.id.rvGood -> {
                try {
                    val map: MutableMap<String, Any> = HashMap()
                    map["pageType"] = "结算"
                    map["prePosition"] = "提交订单"
                    map["page"] = 24
                    map["specialTopic"] = 0
                    map["activity"] = 0
                    SensorsTracker.trackEvent("enterProductList",
                        SensorsTracker.mapToJsonWithModule(map))
                } catch (e: Exception) {
                }
                // Passes the chosen date with slot 1 when the period text contains 上午, otherwise
                // slot 0. Without a complete time selection, it opens with a null date and slot
                // -1.
                val userTime = orderDeliveryTime
                if (userTime != null && userTime.getmOrderTimeSection() != null
                    && userTime.getmOrderTimeSection().fullDate != null && userTime.period != null) {
                    UserSubmitOrderGoodsListFragment.open(activity, userTime.getmOrderTimeSection().fullDate,
                        if (userTime.period.contains("上午")) 1 else 0)
                } else {
                    UserSubmitOrderGoodsListFragment.open(activity, null, -1)
                }
            }
            // Opens the time-protocol page in the in-app browser, using request code 10001.
            R.id.ivLateTip -> SHActionBrowserFragmentInner.show(activity, UrlConfig.getTimeProtocolUrl(), 10001, "悦享菜园")
            // Coupon selection also needs a station, because the chooser is opened with its
            // workStationId.
            R.id.clCoupon -> {
                val address = userAddress
                if (address == null) {
                    AppContext.showToast("请先选择取菜冰箱")
                    try {
                        val map: MutableMap<String, Any> = HashMap()
                        map["pageType"] = "结算"
                        map["prePosition"] = "提交订单-提交订单按钮"
                        map["page"] = 24
                        map["specialTopic"] = 0
                        map["activity"] = 0
                        map["popReason"] = "请先选择取菜冰箱"
                        SensorsTracker.trackEvent("popReminder",
                            SensorsTracker.mapToJsonWithModule(map))
                    } catch (e: java.lang.Exception) {
                        Log.e("popReminder", e.message)
                    }
                    return
                }
                val map: MutableMap<String, Any> = HashMap()
                map["pageType"] = "结算"
                map["prePosition"] = "提交订单"
                map["page"] = 24
                SensorsTracker.trackEvent("enterChooseCoupon",
                    SensorsTracker.mapToJsonWithModule(map))
                // -1 is the no-coupon id, and onEventCoupon treats an event with id -1 as clearing
                // the selection.
                val couponId = if (userCoupon == null) -1 else userCoupon!!.id
                UserSubmitOrderSelectedDisCouponViewPageFragment.showDisCoupons(activity, couponId, address.workStationId)
            }
            // A fixed rules dialog. The limit it describes is enforced by the halving in
            // calculateMaxCanUsePoint.
            R.id.ivPointHelp -> {
                val listDialog = ListMessageDialog(activity)
                listDialog.setTitleText("积分使用规则")
                val messages: MutableList<ListMessageAdapter.ListMessageItem> = ArrayList()
                messages.add(ListMessageAdapter.ListMessageItem("•积分抵扣金额不能超过订单总预付金额的50%；"))
                messages.add(ListMessageAdapter.ListMessageItem("•当订单总预付金额为0时，您将无法使用积分进行抵扣。"))
                listDialog.setMessages(messages)
                listDialog.show()
            }
            // Posts the current selection, which may be null, wrapped in
            // SelectedAccountCardsWarpperCover, then opens the chooser with orderTotal. Any
            // SelectedAccountCardsWarpper posted back is handled by onEventAccountCards.
            R.id.clFoodCoupon -> {
                val ew = SelectedAccountCardsWarpperCover()
                ew.selectedAccountCardsWarpper = foodCouponWrapper
                EventBus.getDefault().post(ew)
                UserSubmitOrderSelectedAccountCardsViewPageFragment.showAccountCards(activity, orderTotal)
            }
            // Shows the promotion details of the default order. The info passed is null if the
            // order has not loaded yet.
            R.id.ivPayInfoDiscountHelp -> {
                val goodsDialog = PromotionDialog(activity, orderDefaultInfo?.promotionInfo)
                goodsDialog.show()
            }
            // Re-evaluates the point section after a toggle; this also recomputes the totals
            // through refreshOrderTotal.
            R.id.switchButtonPoint -> setUpPoint()//点击积分switch
            // Sends analytics first, then checks station, freight data, delivery time and
            // service-rule agreement in that order; each failing check prompts the user and
            // returns. Only after all of them pass is freight confirmed and preSubmit called.
            R.id.btSubmit -> {
                // Ignores a tap that ClickUtils judges to be a double click.
                if (ClickUtils.isDoubleClick(v)) return
                try {
                    val map: MutableMap<String, Any> = HashMap()
                    map["pageType"] = "结算"
                    map["prePosition"] = "提交订单-提交订单按钮"
                    map["page"] = 24
                    map["specialTopic"] = 0
                    map["activity"] = 0
                    // With no station, this !! throws inside the try, so clickSubmitOrder is not
                    // sent and the flow goes on to the station check below.
                    map["workstationName"] = userAddress!!.workStationName
                    var st = "请选择送达时间"
                    if (requireView().findViewById<TextView>(R.id.tvTime).text.toString() != "请选择送达时间") st = requireView().findViewById<TextView>(R.id.tvTime).text.toString()
                    map["shippingTime"] = st
                    // True when the balance covers what is left after food coupons; the 0.00001
                    // absorbs double rounding. Example: orderTotal 30, food coupons 20 and balance
                    // 10 give 10.00001 >= 10, which is true.
                    val isEnough = accountBalance + 0.00001 >= orderTotal - calculateFoodCouponDeduction2(foodCouponWrapper)
                    map["isEnough"] = isEnough
                    // A negative total count is reported as no food coupons; otherwise the label
                    // text decides whether a selection was made.
                    if (foodCouponAllCount < 0) {
                        map["ifFoodStamp"] = "无粮票"
                    } else {
                        if (requireView().findViewById<TextView>(R.id.tvFoodCoupon).text.toString().contains("已选")) {
                            map["ifFoodStamp"] = "有粮票已选择"
                        } else {
                            map["ifFoodStamp"] = "有粮票未选择"
                        }
                    }
                    map["couponDeductionAmt"] = calculateCouponDeduction(userCoupon)
                    map["pointsDeductionAmt"] = calculatePointDeduction()
                    val goodIds: MutableList<Int> = ArrayList()
                    val goodNames: MutableList<String> = ArrayList()
                    // Ids and names are each followed by a comma, so ids 3 and 7 give 3,7, with a
                    // trailing comma. A missing order gives empty strings.
                    orderDefaultInfo?.let {
                        for (i in 0 until it.cartItems.size) {
                            goodIds.add(it.cartItems[i].productId)
                            val goodName = it.cartItems[i].productInfo.name
                            goodNames.add(goodName)
                        }
                    }
                    val goodIdsStr = StringBuilder()
                    val goodNamesStr = StringBuilder()
                    for (goodId in goodIds) {
                        goodIdsStr.append("$goodId,")
                    }
                    for (goodName in goodNames) {
                        goodNamesStr.append("$goodName,")
                    }
                    map["commodityID"] = goodIdsStr.toString()
                    map["commodityName"] = goodNamesStr.toString()
                    SensorsTracker.trackEvent("clickSubmitOrder",
                        SensorsTracker.mapToJsonWithModule(map))
                } catch (e: java.lang.Exception) {
                }
                // With no station, the submit button opens the address manager with -1 instead of
                // showing a toast.
                if (userAddress == null) {
                    UserAddressManagerFragment.startWithType(activity, 2, -1)
                    try {
                        val map: MutableMap<String, Any> = HashMap()
                        map["pageType"] = "结算"
                        map["prePosition"] = "提交订单-提交订单按钮"
                        map["page"] = 24
                        map["specialTopic"] = 0
                        map["activity"] = 0
                        map["popReason"] = "请先选择取菜冰箱"
                        SensorsTracker.trackEvent("popReminder",
                            SensorsTracker.mapToJsonWithModule(map))
                    } catch (e: java.lang.Exception) {
                        Log.e("popReminder", e.message)
                    }
                    return
                }
                // Freight data arrives asynchronously after a station is set. Before it arrives,
                // freight and serviceRuleNo are unknown, so submitting waits.
                val freightInfo = orderFreightInfo
                if (freightInfo == null) {
                    AppContext.showToast("正在获取运费信息~")
                    return
                }
                // Opens the time dialog instead of submitting. selectDeliveryTime shows the
                // frozen-goods dialog instead when the station has no freezer.
                if (orderDeliveryTime == null) {
                    selectDeliveryTime()
                    try {
                        val map: MutableMap<String, Any> = HashMap()
                        map["pageType"] = "结算"
                        map["prePosition"] = "提交订单-提交订单按钮"
                        map["page"] = 24
                        map["specialTopic"] = 0
                        map["activity"] = 0
                        map["popReason"] = "请先设置送达时间"
                        SensorsTracker.trackEvent("popReminder",
                            SensorsTracker.mapToJsonWithModule(map))
                    } catch (e: java.lang.Exception) {
                        Log.e("popReminder", e.message)
                    }
                    return
                }
                // A station can require agreement to a numbered service rule. checkServiceRule
                // opens the rule screen and stops the flow when the stored agreed number is blank
                // or differs.
                val serviceRuleNo = freightInfo.serviceRuleNo
                if (!checkServiceRule(serviceRuleNo)) return
                //如果是免配送券，走掉确认运费
                val userCoupon = userCoupon
                // Captured here so the dialog's left button posts the order totals as they were
                // when the dialog opened.
                val cartItems = orderDefaultInfo
                // With freight due and no freight coupon, the user either confirms the charge or
                // goes to add items. With no freight, preSubmit runs directly.
                if (freight > 0) {
                    if (userCoupon != null && userCoupon.isFreightCoupon) {
                        preSubmit()
                    } else {
                        val dialog = DialogUtil.createSelectorDialog(activity)
                        dialog.setTitleText("确认运费")
                        // The message uses the free-shipping threshold and the orderFright of
                        // freightInfo, not the local freight field.
                        dialog.setMessageText("您的订单金额不满足¥" + StringUtils2.formatMoney(freightInfo.freeShippingAmount) + "元需要收取运费¥" + StringUtils2.formatMoney(freightInfo.orderFright) + "元")
                        dialog.setRightText("确认下单")
                        dialog.setLeftText("去凑单")
                        dialog.setLeftTextColor(R.color.green)
                        // The left button posts the cart totals with the free-shipping threshold,
                        // then opens goods list 6 so the user can add items toward it.
                        dialog.setMybtnLeftOnClickListener { view ->
                            dialog.dismiss()
                            if (cartItems != null) {
                                UserCarSimpleInfo(cartItems.totalMoney,
                                    cartItems.reduceMoney, freightInfo.freeShippingAmount, true).also {
                                    EventBus.getDefault().post(it)
                                }
                            }
                            GoodsListFragment.launchByTitle(activity, 6, "凑单免运费")
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        // The right button accepts the freight and continues to preSubmit.
                        dialog.setMybtnRightOnClickListener { view ->
                            dialog.dismiss()
                            preSubmit()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        dialog.show()
                    }
                } else preSubmit()
            }
            // A balance toggle recomputes how much balance is used against the current food-coupon
            // selection.
            R.id.switchButtonBalance -> setUpPayBalance(foodCouponWrapper)
            R.id.tvRecharge -> {
                try {
                    val map: MutableMap<String, Any> = HashMap()
                    map["pageType"] = "结算"
                    map["prePosition"] = "提交订单"
                    map["page"] = 24
                    map["specialTopic"] = 0
                    map["activity"] = 0
                    SensorsTracker.trackEvent("enterRecharge",
                        SensorsTracker.mapToJsonWithModule(map))
                } catch (e: java.lang.Exception) {
                }
                AppContext.getInstance().setRetryCount(3)
                UserRechargeViewPagerFragment.showRecharge(activity)
            }
        }
    }

    /**
     * A station is kept only when it is enabled and its workStationId is above 0; otherwise the
     * address is removed from the entity itself. setUpStationTip2 loads balances and points before
     * any total is computed. userAddress is assigned first because the two requests at the end
     * read it.
     */
    protected override fun handleEntity(entity: OrderDefaultInfo?) {
        if (entity == null) return
        if (entity.addressInfo != null) {
            //工作站信息不合法，全部显示为空
            if (entity.addressInfo!!.enable) {
                if (entity.addressInfo!!.workStationId <= 0) entity.addressInfo = null
            } else entity.addressInfo = null
        }
        userAddress = entity.addressInfo
        setUpAddress(userAddress)
        setUpStationTip2()
        initGoods(entity)
        setUpTime()
        // Both requests do nothing when userAddress is null, and the freight one also hides its
        // rows.
        requestNearerStationData()
        requestFreightData(userAddress)
    }

    /**
     * Stores the parsed order in orderDefaultInfo as well as returning it; the rest of the
     * fragment reads the field. The login argument is not used.
     */
    protected override fun parseEntity(s: String?, login: Int): OrderDefaultInfo? {
        orderDefaultInfo = GsonUtils2.fromJson(OrderDefaultInfo::class.java, s)
        return orderDefaultInfo
    }

    /**
     * Fetches the default order through the base class's requestCallback, with the last argument
     * passed as null.
     */
    override fun reload() {
        ApiRequests.requestDefaultOrderV2(requestCallback,
            AppContext.getInstance().accessToken2, AppContext.getInstance().customer_guid2, null)
    }

    /**
     * Only onSuccess is overridden, so a failed request leaves the stored number unchanged.
     */
    private fun serviceRuleCallBack(serviceNo: String?): ApiCallback = object : ApiCallback() {
        override fun onSuccess(json: String) {
            // 设置服务协议号
            try {
                val isAgree = GsonUtils2.fromJson(ServiceRulesIsAgree::class.java, json)
                if (isAgree != null) {
                    // Only an agreed response stores a number. The stored value is the number
                    // that was requested. Parse errors are ignored.
                    if (isAgree.isAgree) {
                        val number = AccountHelper.getServiceRuleNumber()
                        number.serviceNo = serviceNo
                        AccountHelper.updateServiceRuleNumber(number)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Asks for other stations near the current one, using the stored location and the station's
     * city. nearerStationCallBack sets hasNearStation from the answer.
     */
    private fun requestNearerStationData() {
        if (userAddress == null) return
        ApiRequests.requestNearbyWorkStations(activity,
            nearerStationCallBack,
            AppContext.getInstance().customer_guid2,
            AppContext.getInstance().accessToken2, userAddress!!.workStationId,
            AccountHelper.getLocation().latitude,
            AccountHelper.getLocation().longitude,
            userAddress!!.city)
    }

    /**
     * This request is not limited to a station; FoodCouponCallBack handles the response.
     */
    private fun requestFoodCouponData() {
        ApiRequests.requestOrderAccountCards(foodCouponCallBack,
            AppContext.getInstance().accessToken2, AppContext.getInstance().customer_guid2)
    }

    /**
     * Without a station, the coupon line of the payment summary is hidden instead of being
     * requested.
     */
    private fun requestCouponData(address: UserAddress?) {
        if (address != null) ApiRequests.requestOrderCoupons(couponCallBack, AppContext.getInstance().accessToken2, AppContext.getInstance().customer_guid2, address.workStationId) else requireView().findViewById<View>(R.id.groupPayInfoCoupon).visibility = View.GONE
    }

    /**
     * Without a station, the freight line and the free-shipping label are hidden, and
     * orderFreightInfo keeps its value, which is null after resetOrderState.
     */
    private fun requestFreightData(address: UserAddress?) {
        if (address != null) ApiRequests.requestMinFreight(freightInfoCallBack, AppContext.getInstance().accessToken2, AppContext.getInstance().customer_guid2, address.workStationId) else {
            requireView().findViewById<View>(R.id.groupPayInfoFreight).visibility = View.GONE
            requireView().findViewById<View>(R.id.tvFreeShipping).visibility = View.GONE
        }
    }

    private fun requestServiceRule(serviceNo: String?) {
        ApiRequests.requestServiceRuleAgreed(serviceRuleCallBack(serviceNo),
            AppContext.getInstance().accessToken2,
            AppContext.getInstance().customer_guid2,
            serviceNo)
    }

    /**
     * A null station counts as having no freezer, so frozen goods take the no-freezer path until a
     * station is chosen.
     */
    private fun checkHasFreezeBox(address: UserAddress?): Boolean {
        if (address != null) return address.hasFreezeBox
        return false
    }

    /**
     * True if any cart item is frozen; false when the order or its cart is missing.
     */
    private fun checkGoodFrozenInfo(): Boolean {
        val cartItems = orderDefaultInfo?.cartItems
        if (cartItems != null) {
            return cartItems.any { it.productInfo.isFrozen }
        }
        return false
    }

    /**
     * Asks the server only when needed. A blank number does nothing, and a number equal to the
     * stored one does nothing. No stored number, or a different stored number, sends a request.
     * Example: stored A and required B request B.
     */
    internal fun checkService(serviceNo: String?) {
        if (StringUtils2.isBlank(serviceNo)) return
        if (StringUtils2.isBlank(AccountHelper.getServiceRuleNumber().serviceNo)) {
            requestServiceRule(serviceNo)
            return
        }
        if (serviceNo == AccountHelper.getServiceRuleNumber().serviceNo) {
            return
        }
        requestServiceRule(serviceNo)
    }

    /**
     * Passes when the required number is blank or equals the stored agreed number. Otherwise it
     * opens ServiceRuleActivity with the required number and blocks. Example: a blank stored
     * number with A required blocks; a stored A with A required passes.
     */
    private fun checkServiceRule(serviceNo: String?): Boolean {
        if (StringUtils2.isBlank(serviceNo)) return true
        val number = AccountHelper.getServiceRuleNumber().serviceNo
        if (!StringUtils2.isBlank(number) && serviceNo != number) {
            val intent = Intent()
            intent.setClass(requireContext(), ServiceRuleActivity::class.java)
            intent.putExtra("ServiceNo", serviceNo)
            startActivity(intent)
            return false
        }
        if (StringUtils2.isBlank(number)) {
            val intent = Intent()
            intent.setClass(requireContext(), ServiceRuleActivity::class.java)
            intent.putExtra("ServiceNo", serviceNo)
            startActivity(intent)
            return false
        }
        return true
    }

    /**
     * Returns the coupon's full amount, freight coupons included, or 0 when there is no coupon.
     */
    private fun calculateCouponDeduction(couponGTime: UserCoupon?): Double {
        return couponGTime?.amount ?: 0.0
    }

    /**
     * Counts quantities, not lines: lines of 2 and 3 give 5.
     */
    private fun calculateGoodCount(): Int {
        var count = 0
        val cartItems = orderDefaultInfo?.cartItems
        if (cartItems != null) {
            for (cartItem in cartItems) {
                count += cartItem.quantity
            }
        }
        return count
    }

    /**
     * Food coupons cover at most orderTotal. The result is the smaller of orderTotal and
     * selectedOrderTotal, or 0 for a missing or empty selection. Example: orderTotal 30 with
     * selectedOrderTotal 50 gives 30, and with 20 gives 20.
     */
    private fun calculateFoodCouponDeduction2(wrapper: SelectedAccountCardsWarpper?): Double {
        return if (wrapper == null || wrapper.selectedAccountCards == null || wrapper.selectedAccountCards.isEmpty()) 0.0 else if (orderTotal > wrapper.selectedOrderTotal) wrapper.selectedOrderTotal else orderTotal
    }

    /**
     * Clears each choice that depends on the station (time, coupon, food coupons, freight) and
     * refetches them along with nearby stations. Freight is set to null so submitting waits for
     * the new station's freight.
     */
    internal fun resetOrderState() {
        orderDeliveryTime = null
        setUpTime()
        userCoupon = null
        requestCouponData(userAddress)
        foodCouponWrapper = null
        requestFoodCouponData()
        orderFreightInfo = null
        requestFreightData(userAddress)
        requestNearerStationData()
    }

    /**
     * Free shipping or a non-positive amount makes freight 0 and shows the deduction sign. If the
     * minimum order is not met, the submit button is disabled and shows the shortfall; for
     * example, a minimum of 29 with goodsTotal 20.5 shows 8.50. Otherwise the button is re-enabled
     * and totals are recomputed, so totals are not refreshed while the minimum is unmet.
     */
    internal fun setUpFreight(info: OrderMinNFrightInfo) {
        freight = if (info.isIsFreeShipping) 0.0 else info.orderFright
        if (freight <= 0) {
            freight = 0.0
            requireView().findViewById<View>(R.id.tvFreightDeductionSign).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.tvFreightDeductionSign).visibility = View.GONE
        }
        if (info.isIsFreeShipping) {
            requireView().findViewById<View>(R.id.tvFreeShipping).visibility = View.VISIBLE
        } else requireView().findViewById<View>(R.id.tvFreeShipping).visibility = View.GONE
        (requireView().findViewById<View>(R.id.tvPayInfoFreightPrice) as TextView).text = "+¥" + StringUtils2.formatMoney(freight)
        if (!info.isIsSatisfyMinOrderLimit) {
            (requireView().findViewById<View>(R.id.btSubmit) as TextView).isEnabled = false
            (requireView().findViewById<View>(R.id.btSubmit) as TextView).text = "还差¥" + StringUtils2.formatMoney(info.minOrderAmount - goodsTotal)
        } else {
            (requireView().findViewById<View>(R.id.btSubmit) as TextView).isEnabled = true
            (requireView().findViewById<View>(R.id.btSubmit) as TextView).text = "提交订单"
            refreshOrderTotal()
        }
    }

    private val foodCouponCallBack: ApiCallback = FoodCouponCallBack(this)
    /**
     * Preselects food coupons greedily in list order. A card is taken while the running total is
     * still at or below orderTotal, so the last card taken can overshoot, and
     * calculateFoodCouponDeduction2 caps the deduction. An empty list keeps the previous selection
     * and count.
     */
    internal fun setUpFoodCoupon(allUserCanUsedAccountCards: ArrayList<AccountCard>) {
        if (!allUserCanUsedAccountCards.isEmpty()) {
            var totalMoney = 0.0
            val selectedAccountCardsRaw: MutableMap<Int, AccountCard> = HashMap()
            val selectedAccountCards: MutableList<Int> = ArrayList()
            for (card in allUserCanUsedAccountCards) {
                Log.e("foodCoupon", "TotalMoney:$totalMoney")
                Log.e("foodCoupon", "foodCouponMoney:" + card.activeMoney)
                Log.e("foodCoupon", "orderTotal:$orderTotal")
                // The check is made before adding the card. Example: orderTotal 50 with cards 30,
                // 30 and 10 takes the first two (running total 60) and skips the third.
                if (totalMoney - orderTotal <= 0.00001) {
                    selectedAccountCards.add(card.cardId)
                    selectedAccountCardsRaw[card.cardId] = card
                    totalMoney += card.activeMoney
                }
            }
            val sl = SelectedAccountCardsWarpper()
            sl.selectedAccountCards = selectedAccountCards
            sl.selectedAccountCardsRaw = selectedAccountCardsRaw
            // Prepares the selection for the current orderTotal before storing it;
            // onEventAccountCards does the same for chooser results.
            sl.initMakeOrderCardPayList(orderTotal)
            foodCouponWrapper = sl
            foodCouponCanUseCount = allUserCanUsedAccountCards.size
        }
        // Runs whatever the list held, redrawing the section with either the new or the unchanged
        // selection.
        setUpFoodCoupon(foodCouponWrapper)
    }

    /**
     * Shows either the station block or the select-station prompt; the default tag appears only
     * for a default address.
     */
    private fun setUpAddress(address: UserAddress?) {
        if (address != null) {
            requireView().findViewById<View>(R.id.groupWorkStation).visibility = View.VISIBLE
            (requireView().findViewById<View>(R.id.tvSelectAddress) as TextView).visibility = View.GONE
            (requireView().findViewById<View>(R.id.tvWorkStationName) as TextView).text = address.workStationName
            (requireView().findViewById<View>(R.id.tvWorkStationAddress) as TextView).text = address.workStationAddress
            if (address.isDefault) (requireView().findViewById<View>(R.id.tvDefaultWorkStation) as TextView).visibility = View.VISIBLE else (requireView().findViewById<View>(R.id.tvDefaultWorkStation) as TextView).visibility = View.GONE
        } else {
            (requireView().findViewById<View>(R.id.tvSelectAddress) as TextView).visibility = View.VISIBLE
            (requireView().findViewById<View>(R.id.tvDefaultWorkStation) as TextView).visibility = View.GONE
            requireView().findViewById<View>(R.id.groupWorkStation).visibility = View.GONE
        }
    }

    /**
     * Shows the chosen slot as the relative day plus the arrival time, or the select-time prompt
     * when no slot is set.
     */
    private fun setUpTime() {
        if (orderDeliveryTime != null) {
            (requireView().findViewById<View>(R.id.tvTime) as TextView).visibility = View.VISIBLE
            (requireView().findViewById<View>(R.id.tvSelectTime) as TextView).visibility = View.GONE
            (requireView().findViewById<View>(R.id.tvTime) as TextView).text = orderDeliveryTime!!.getRelativeToday() + " " + orderDeliveryTime!!.getArrivedTime()
        } else {
            (requireView().findViewById<View>(R.id.tvTime) as TextView).visibility = View.GONE
            (requireView().findViewById<View>(R.id.tvSelectTime) as TextView).visibility = View.VISIBLE
        }
    }

    /**
     * Removes unusable coupons from the list in place, counts the rest, and selects the first
     * remaining coupon, marked as default. An empty or missing list clears the selection.
     */
    private fun setUpDefaultCoupon(couponList: UserCouponList?) {
        if (couponList != null && couponList.list != null) {
            val it = couponList.list.iterator()
            while (it.hasNext()) {
                val couponG = it.next() as UserCoupon
                if (!couponG.isCanUse) {
                    it.remove()
                }
            }
            couponCanUseCount = couponList.list.size
            if (!couponList.list.isEmpty()) {
                userCoupon = couponList.list[0] as UserCoupon
                if (userCoupon != null) {
                    userCoupon!!.isDefault = true
                }
            } else userCoupon = null
        } else {
            userCoupon = null
        }
        setUpCoupon(userCoupon)
    }

    private val couponCallBack: ApiCallback = object : ApiCallback() {
        override fun onSuccess(json: String) {
            // The response is wrapped in an object under SourceData so that it parses into
            // UserCouponList.
            val couponList = GsonUtils2.fromJson(UserCouponList::class.java, "{SourceData:$json}")
            setUpDefaultCoupon(couponList)
        }
    }
    private val freightInfoCallBack: ApiCallback = FreightInfoCallBack(this)

    /**
     * Redraws the coupon row and its summary line. It then switches points back on and redraws
     * them, because the point cap depends on the coupon amount, and recomputes the totals. With no
     * coupon, the row shows the usable count or none.
     */
    private fun setUpCoupon(coupon: UserCoupon?) {
        if (coupon != null) {
            (requireView().findViewById<View>(R.id.tvCoupon) as TextView).text = "-¥" + StringUtils2.formatMoney(coupon.amount)
            (requireView().findViewById<View>(R.id.tvCouponDefaultSign) as TextView).visibility = if (coupon.isDefault) View.VISIBLE else View.GONE
        } else {
            requireView().findViewById<View>(R.id.tvCouponDefaultSign).visibility = View.GONE
            if (couponCanUseCount > 0) {
                (requireView().findViewById<View>(R.id.tvCoupon) as TextView).text = couponCanUseCount.toString() + "张可用"
            } else {
                (requireView().findViewById<View>(R.id.tvCoupon) as TextView).text = "无可用"
            }
        }
        // The summary line uses the full coupon amount, freight coupons included.
        if (calculateCouponDeduction(coupon) > 0.0) {
            requireView().findViewById<View>(R.id.groupPayInfoCoupon).visibility = View.VISIBLE
            (requireView().findViewById<View>(R.id.tvPayInfoCouponPrice) as TextView).text = "-¥" + StringUtils2.formatMoney(calculateCouponDeduction(coupon))
        } else {
            requireView().findViewById<View>(R.id.groupPayInfoCoupon).visibility = View.GONE
        }
        // Points are switched back on at each coupon change, so an earlier opt-out does not
        // survive it.
        requireView().findViewById<SwitchView>(R.id.switchButtonPoint).isDisabled = true
        requireView().findViewById<SwitchView>(R.id.switchButtonPoint).isOpened = true
        setUpPoint()
        refreshOrderTotal()
    }

    /**
     * The only place orderTotal is assigned. Example: goods 40, coupon 5, 800 points (8.00) and
     * freight 3 give 30. It then reselects food coupons for the new total, which redraws the
     * balance, and redraws the balance once more. The balance switch is forced on first, so each
     * recalculation applies the wallet balance again.
     */
    private fun refreshOrderTotal() {
        requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isDisabled = true
        requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isOpened = true
        orderTotal = goodsTotal - calculateCouponDeduction(userCoupon) - calculatePointDeduction() + freight
        setUpFoodCoupon(userFoodCouponList)
        setUpPayBalance(foodCouponWrapper)
    }

    /**
     * Applies the wallet balance to what food coupons leave. With the switch on, a balance larger
     * than that remainder pays only the remainder; otherwise the whole balance is used. Example:
     * orderTotal 30 and food coupons 20 leave 10; a balance of 15 pays 10, and a balance of 6 pays
     * 6 and leaves 4.00.
     */
    private fun setUpPayBalance(wrapper: SelectedAccountCardsWarpper?) {
        if (accountBalance > 0) {
            requireView().findViewById<View>(R.id.tvRecharge).visibility = View.GONE
            requireView().findViewById<SwitchView>(R.id.switchButtonBalance).visibility = View.VISIBLE
            val newNeedPay = orderTotal - calculateFoodCouponDeduction2(wrapper)
            Log.e("needPay", "needPay:$newNeedPay")
            if (requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isOpened) {
                if (accountBalance > newNeedPay) {
                    balancePay = newNeedPay
                    // When nothing is left to pay, only the balance is shown and the switch is
                    // turned off.
                    if (newNeedPay < 0.00001) {
                        (requireView().findViewById<View>(R.id.tvBalance) as TextView).text = "¥" + StringUtils2.formatMoney(accountBalance)
                        requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isOpened = false
                        requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isDisabled = false
                    } else {
                        requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isOpened = true
                        requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isDisabled = true
                        (requireView().findViewById<View>(R.id.tvBalance) as TextView).text = "¥" + StringUtils2.formatMoney(accountBalance) + "，已抵扣¥" + StringUtils2.formatMoney(newNeedPay)
                    }
                } else {
                    // The balance does not cover the remainder, so all of it is used.
                    balancePay = accountBalance
                    (requireView().findViewById<View>(R.id.tvBalance) as TextView).text = "¥" + StringUtils2.formatMoney(accountBalance) + "，已抵扣¥" + StringUtils2.formatMoney(accountBalance)
                }
            } else {
                (requireView().findViewById<View>(R.id.tvBalance) as TextView).text = "¥" + StringUtils2.formatMoney(accountBalance)
                balancePay = 0.0
            }
        } else {
            requireView().findViewById<View>(R.id.tvRecharge).visibility = View.VISIBLE
            requireView().findViewById<SwitchView>(R.id.switchButtonBalance).visibility = View.GONE
            (requireView().findViewById<View>(R.id.tvBalance) as TextView).text = "¥" + StringUtils2.formatMoney(accountBalance)
            balancePay = 0.0
        }
        // The summary line appears only when the deduction is positive.
        if (balancePay > 0) {
            requireView().findViewById<View>(R.id.groupPayInfoBalance).visibility = View.VISIBLE
            (requireView().findViewById<View>(R.id.tvPayInfoBalancePrice) as TextView).text = "-¥" + StringUtils2.formatMoney(balancePay)
        } else {
            requireView().findViewById<View>(R.id.groupPayInfoBalance).visibility = View.GONE
        }
        // The shown total is orderTotal minus food coupons minus balance, rounded half-up to 2
        // decimals through BigDecimal.
        Log.e("payInfo", "orderTotal:$orderTotal")
        Log.e("payInfo", "orderTotal:$orderTotal")
        Log.e("payInfo", "calculateFoodCouponDeduction(foodCouponWrapper):" + calculateFoodCouponDeduction2(foodCouponWrapper))
        Log.e("payInfo", "balancePay:$balancePay")
        Log.e("payInfo", "totalPrice:" + (orderTotal - calculateFoodCouponDeduction2(foodCouponWrapper) - balancePay))
        (requireView().findViewById<View>(R.id.tvTotalPrice) as TextView).text = "¥" + BigDecimal(orderTotal - calculateFoodCouponDeduction2(foodCouponWrapper) - balancePay).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }

    /**
     * Points count as usable when calculateMaxCanUsePoint is positive. With the switch on, the
     * deduction is the cap at 100 points per 1.00, so 800 points give 8.00. When none are usable,
     * the switch is turned off and the line is hidden. Each call ends by recomputing totals.
     */
    private fun setUpPoint() {
        if (calculateMaxCanUsePoint() > 0) {
            requireView().findViewById<SwitchView>(R.id.switchButtonPoint).isDisabled = true
            if (requireView().findViewById<SwitchView>(R.id.switchButtonPoint).isOpened) {
                (requireView().findViewById<View>(R.id.tvPoint) as TextView).text = calculateMaxCanUsePoint().toString() + ",已抵扣¥" + StringUtils2.formatMoney(calculatePointDeduction())
                requireView().findViewById<View>(R.id.groupPayInfoPoint).visibility = View.VISIBLE
                (requireView().findViewById<View>(R.id.tvPayInfoPointPrice) as TextView).text = "-¥" + StringUtils2.formatMoney(calculatePointDeduction())
            } else {
                requireView().findViewById<View>(R.id.groupPayInfoPoint).visibility = View.GONE
                (requireView().findViewById<View>(R.id.tvPoint) as TextView).text = calculateMaxCanUsePoint().toString() + ",可抵扣¥" + StringUtils2.formatMoney(calculateMaxCanUsePoint() / 100.0 * 1)
            }
        } else {
            requireView().findViewById<SwitchView>(R.id.switchButtonPoint).isDisabled = false
            requireView().findViewById<SwitchView>(R.id.switchButtonPoint).isOpened = false
            (requireView().findViewById<View>(R.id.tvPoint) as TextView).text = "0"
            requireView().findViewById<View>(R.id.groupPayInfoPoint).visibility = View.GONE
        }
        refreshOrderTotal()
    }

    /**
     * Shows none when either count is 0. Otherwise an empty selection shows the usable count and
     * is stored as null, and a real selection shows its card count and capped deduction. Each call
     * ends by redrawing the balance for this selection.
     */
    private fun setUpFoodCoupon(userCanUsedAccountCards: SelectedAccountCardsWarpper?) {
        if (foodCouponAllCount == 0 || foodCouponCanUseCount == 0) {
            (requireView().findViewById<View>(R.id.tvFoodCoupon) as TextView).text = "无可用"
            requireView().findViewById<View>(R.id.groupPayInfoFoodCoupon).visibility = View.GONE
        } else {
            if (userCanUsedAccountCards == null || userCanUsedAccountCards.selectedAccountCards == null || userCanUsedAccountCards.selectedAccountCards.isEmpty()) {
                foodCouponWrapper = null
                requireView().findViewById<View>(R.id.groupPayInfoFoodCoupon).visibility = View.GONE
                (requireView().findViewById<View>(R.id.tvFoodCoupon) as TextView).text = foodCouponCanUseCount.toString() + "张可用"
            } else {
                foodCouponWrapper = userCanUsedAccountCards
                requireView().findViewById<View>(R.id.groupPayInfoFoodCoupon).visibility = View.VISIBLE
                (requireView().findViewById<View>(R.id.tvPayInfoFoodCouponPrice) as TextView).text = "-¥" + StringUtils2.formatMoney(calculateFoodCouponDeduction2(userCanUsedAccountCards))
                (requireView().findViewById<View>(R.id.tvFoodCoupon) as TextView).text = "已选" + userCanUsedAccountCards.selectedAccountCards.size + "张" + "，-¥" + StringUtils2.formatMoney(calculateFoodCouponDeduction2(userCanUsedAccountCards))
            }
        }
        setUpPayBalance(userCanUsedAccountCards)
    }

    private val makeOrderCallBack: ApiCallback = SubmitOrderCallBack(this)

    /**
     * Frozen goods at a station without a freezer block time selection with a dialog; its button
     * finishes the activity to return to the cart. Otherwise the time dialog opens preset to the
     * current slot's shipping time, or to an empty string. With no station, nothing opens.
     */
    private fun selectDeliveryTime() {
        val orderTimeSectionPeriod = orderDeliveryTime
        val address = userAddress
        if (checkGoodFrozenInfo() && !checkHasFreezeBox(address)) {
            val dialog = LoginPhoneDialog(context)
            dialog.setMessage("本站点尚未提供冷冻柜服务，冷冻商品无法下单，请删除此类商品重新提交")
            dialog.setTitle("无冷冻")
            dialog.setRightButton({ v ->
                activity?.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }, "返回购物车")
            dialog.show()
            return
        }
        if (address != null) {
            timePop = TimeSelectDialog(activity, if (orderTimeSectionPeriod != null) orderTimeSectionPeriod.shippingtime else "", address.workStationId)
            timePop!!.show()
        }
    }

    /**
     * One product shows a single image, name and quantity. Any other count, including an empty
     * cart, shows a horizontal list with the total quantity and the frozen tip, which is only set
     * in that branch.
     */
    private fun initGoods(info: OrderDefaultInfo) {
        val products = info.cartItems
        if (products.size == 1) {
            requireView().findViewById<View>(R.id.groupManyGood).visibility = View.GONE
            requireView().findViewById<View>(R.id.groupSingleGood).visibility = View.VISIBLE
            AppContext.loadTopRoundedImage(requireView().findViewById<View>(R.id.ivSingleGood) as ImageView, products[0]!!.productInfo.pictureId, 300, R.mipmap.default_goods, activity)
            (requireView().findViewById<View>(R.id.tvSingleGoodName) as TextView).text = products[0]!!.productInfo.name
            (requireView().findViewById<View>(R.id.tvSingleGoodCount) as TextView).text = "x" + products[0]!!.quantity
        } else {
            requireView().findViewById<View>(R.id.groupManyGood).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.groupSingleGood).visibility = View.GONE
            // The adapter needs a non-null activity; without one the list is left unset, but the
            // count is still shown.
            if (activity != null) {
                val adapter = SubmitOrderGoodAdapter(activity!!)
                (requireView().findViewById<View>(R.id.rvGood) as RecyclerView).adapter = adapter
                (requireView().findViewById<View>(R.id.rvGood) as RecyclerView).layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                adapter.addAll(products)
            }
            (requireView().findViewById<View>(R.id.tvGoodCount) as TextView).text = "共" + calculateGoodCount() + "件"
            if (checkGoodFrozenInfo()) {
                requireView().findViewById<View>(R.id.tvFreezeTip).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.tvFreezeTip).visibility = View.GONE
            }
        }
    }

    /**
     * Covers four cases. Frozen goods without a freezer show a tip, with a link to other stations
     * only if hasNearStation. Otherwise a nearer-station tip appears only when hasNearStation, and
     * without it everything is hidden.
     */
    private fun setUpStationTip(address: UserAddress?) {
        val hasFrozen = checkGoodFrozenInfo()
        if (hasFrozen && !checkHasFreezeBox(address)) {
            requireView().findViewById<View>(R.id.groupStationTip).visibility = View.VISIBLE
            if (hasNearStation) {
                requireView().findViewById<View>(R.id.tvCheckStationTip).visibility = View.VISIBLE
                (requireView().findViewById<View>(R.id.tvStationTip) as TextView).text = "本站点未提供冷冻柜服务，请选择本小区其他站点"
            } else {
                requireView().findViewById<View>(R.id.tvCheckStationTip).visibility = View.GONE
                (requireView().findViewById<View>(R.id.tvStationTip) as TextView).text = "本站点尚未提供冷冻柜服务，冷冻商品无法下单，请删除此类商品重新提交"
            }
        } else {
            if (hasNearStation) {
                requireView().findViewById<View>(R.id.groupStationTip).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.tvCheckStationTip).visibility = View.VISIBLE
                (requireView().findViewById<View>(R.id.tvStationTip) as TextView).text = "该小区内有其他站点，离你更近"
            } else {
                requireView().findViewById<View>(R.id.tvCheckStationTip).visibility = View.GONE
                requireView().findViewById<View>(R.id.groupStationTip).visibility = View.GONE
                requireView().findViewById<View>(R.id.ivCloseStationTip).visibility = View.GONE
            }
        }
    }

    /**
     * Answers the request from requestNearerStationData and redraws the tip for whichever address
     * is current when the response arrives.
     */
    private val nearerStationCallBack: ApiCallback = object : ApiCallback() {
        override fun onSuccess(json: String) {
            // The response is wrapped as SourceData, as for coupons. hasNearStation is set from
            // each response.
            val list = GsonUtils2.fromJson(SHStationList::class.java, "{SourceData:$json}")
            hasNearStation = false
            if (list != null && list.list != null && list.list.size > 0) {
                hasNearStation = true
            }
            setUpStationTip(userAddress)
        }
    }

    /**
     * Clamps points, copies balance, points and cart money from the order, switches balance and
     * points on, and redraws points, which computes a first orderTotal. It then starts the
     * food-coupon and coupon requests whose callbacks refine that total. It also fills the
     * discount, total and weigh-tip rows and sends the fillOrder event.
     */
    private fun setUpStationTip2() {
        val info = orderDefaultInfo
        // Clamping runs first because setUpPoint reads canUsePoint.
        setUpPoint2()
        if (info != null) {
            accountBalance = info.activeMoney
            pointBalance = info.totalPoint
            goodsTotal = info.cartMoney
            // Both switches start on, so balance and points are applied by default.
            requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isOpened = true
            requireView().findViewById<SwitchView>(R.id.switchButtonPoint).isOpened = true
            setUpPoint()
            requestFoodCouponData()
            requestCouponData(userAddress)
            if (info.reduceMoney > 0) {
                requireView().findViewById<View>(R.id.groupPayInfoDiscount).visibility = View.VISIBLE
                (requireView().findViewById<View>(R.id.tvPayInfoDiscountPrice) as TextView).text = "-¥" + StringUtils2.formatMoney(info.reduceMoney)
            } else {
                requireView().findViewById<View>(R.id.groupPayInfoDiscount).visibility = View.GONE
            }
            (requireView().findViewById<View>(R.id.tvPayInfoTotalPrice) as TextView).text = "¥" + StringUtils2.formatMoney(info.totalMoney)
            if (info.orderTip != null && info.orderTip.length > 0) {
                requireView().findViewById<View>(R.id.groupWeighTip).visibility = View.VISIBLE
                (requireView().findViewById<View>(R.id.tvWeighTip) as TextView).text = info.orderTip
            } else {
                requireView().findViewById<View>(R.id.groupWeighTip).visibility = View.GONE
            }
            try {
                val map: MutableMap<String, Any> = HashMap()
                map["pageType"] = "结算"
                map["prePosition"] = "提交订单"
                map["page"] = 24
                var workStationName = "无"
                if (userAddress != null) workStationName = userAddress!!.workStationName
                map["workstationName"] = workStationName
                map["shippingTime"] = "无"
                map["commodityTotalNumber"] = calculateGoodCount()
                // orderTotal here is the first estimate, made before coupon and freight responses;
                // freight is reported as 0.
                map["orderAmount"] = orderTotal
                map["pointsDeductionAmt"] = calculatePointDeduction()
                map["accountBalance"] = accountBalance
                map["isEnough"] = accountBalance > orderTotal
                map["freight"] = 0
                map["abTestType"] = "A"
                SensorsTracker.trackEvent("fillOrder",
                    SensorsTracker.mapToJsonWithModule(map))
            } catch (e: java.lang.Exception) {
                Log.e("fillOrder", e.message)
            }
        }
    }

    /**
     * Clamps negative totalPoint and canUsePoint to 0 in place, so canUsePoint never pulls the
     * point cap below 0.
     */
    private fun setUpPoint2() {
        if (orderDefaultInfo != null) {
            orderDefaultInfo!!.totalPoint = if (orderDefaultInfo!!.totalPoint > 0) orderDefaultInfo!!.totalPoint else 0
            orderDefaultInfo!!.canUsePoint = if (orderDefaultInfo!!.canUsePoint > 0) orderDefaultInfo!!.canUsePoint else 0
        }
    }

    /**
     * The cap is half the cart money after a non-freight coupon, in points at 100 per 1.00,
     * limited by canUsePoint. The 0.0001 keeps a value such as 24.99999 from truncating down. A
     * coupon larger than the cart money makes the result negative, which setUpPoint treats as
     * none.
     */
    private fun calculateMaxCanUsePoint(): Int {
        val couponG = userCoupon
        if (orderDefaultInfo == null) return 0
        // freight coupons do not reduce the amount the points are calculated on
        val couponD = if (couponG != null && !couponG.isFreightCoupon) couponG.amount else 0.0
        // Example: cart 30 with a coupon of 5 gives (25.0001*100/2).toInt() = 1250, so a
        // canUsePoint of 800 yields 800.
        val floatMax = ((orderDefaultInfo!!.cartMoney - couponD + 0.0001) * 100 / 2).toInt()
        return Math.min(floatMax, orderDefaultInfo!!.canUsePoint)
    }

    /**
     * Returns the cap converted to money when the switch is on, otherwise 0.
     */
    private fun calculatePointDeduction(): Double {
        if (requireView().findViewById<SwitchView>(R.id.switchButtonPoint).isOpened) return calculateMaxCanUsePoint() / 100.0 * 1
        return 0.0
    }

    /**
     * Disables the button while the checks run and restores it on each exit that waits for the
     * user. The path into submit(null) leaves it disabled with the submitting text.
     */
    private fun preSubmit() {
        (requireView().findViewById<View>(R.id.btSubmit) as TextView).isEnabled = false
        (requireView().findViewById<View>(R.id.btSubmit) as TextView).text = "提交中..."
        // Prepared up front but shown only when a password is needed. Its amount is what food
        // coupons and balance pay together; for example, 20 plus 10 shows 30.00.
        val dialog = PayPwdDialog(activity)
        dialog.setTipsText("支付金额")
        dialog.setTitleText("确认支付")
        val tips: String
        // The detail lists the food-coupon and balance parts. The balance part appears whenever
        // the switch is on, even if balancePay is 0.
        tips = if (calculateFoodCouponDeduction2(foodCouponWrapper) > 0) {
            if (requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isOpened) "(粮票¥" + StringUtils2.formatMoney(calculateFoodCouponDeduction2(foodCouponWrapper)) + ",余额¥" + StringUtils2.formatMoney(balancePay) + ")" else "(粮票¥" + StringUtils2.formatMoney(calculateFoodCouponDeduction2(foodCouponWrapper)) + ")"
        } else {
            if (requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isOpened) "(余额¥" + StringUtils2.formatMoney(balancePay) + ")" else ""
        }
        dialog.setMsgDetailText(tips)
        dialog.setMsgText("¥" + StringUtils2.formatMoney(calculateFoodCouponDeduction2(foodCouponWrapper) + balancePay))
        // A negative orderTotal means coupon and points exceed goods plus freight. The user is
        // told to reselect, and the button is restored.
        if (orderTotal + 0.0000001 < 0) {
            val selectorDialog = SelectorDialog(activity)
            selectorDialog.setRightText("确定")
            selectorDialog.setTitleText("抵扣超额")
            selectorDialog.hideLeftButton()
            selectorDialog.setMessageText("优惠券与积分抵扣已超过商品金额，请重新选择积分或优惠券！")
            selectorDialog.setLeftTextColor(R.color.green)
            selectorDialog.setRightTextColor(R.color.green)
            selectorDialog.setMybtnLeftOnClickListener { v ->
                selectorDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            selectorDialog.setMybtnRightOnClickListener { v ->
                selectorDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            selectorDialog.show()
            (requireView().findViewById<View>(R.id.btSubmit) as TextView).isEnabled = true
            (requireView().findViewById<View>(R.id.btSubmit) as TextView).text = "提交订单"
            return
        }
        // No password is asked for when the pay-password status is 20 or 40, or when neither food
        // coupons nor balance pays anything (both below 0.0001).
        if (AccountHelper.getUserPayPwdInfo().status == 20 || AccountHelper.getUserPayPwdInfo().status == 40 || calculateFoodCouponDeduction2(foodCouponWrapper) < 0.0001 && balancePay < 0.0001) {
            submit(null)
            return
        }
        // Status 30 shows a lock dialog instead of submitting; its left button opens password
        // recovery with mode 2.
        if (AccountHelper.getUserPayPwdInfo().status == 30) {
            try {
                val map: MutableMap<String, Any> = HashMap()
                map["pageType"] = "结算"
                map["prePosition"] = "提交订单-提交订单按钮"
                map["page"] = 24
                map["specialTopic"] = 0
                map["activity"] = 0
                map["popReason"] = "您的支付密码已错误多次，请先解除锁定，或2小时后重试"
                SensorsTracker.trackEvent("popReminder",
                    SensorsTracker.mapToJsonWithModule(map))
            } catch (e: java.lang.Exception) {
                Log.e("popReminder", e.message)
            }
            (requireView().findViewById<View>(R.id.btSubmit) as TextView).isEnabled = true
            (requireView().findViewById<View>(R.id.btSubmit) as TextView).text = "提交订单"
            val lockDialog = DialogUtil.createSelectorDialog(activity)
            lockDialog.setLeftText("解除锁定")
            lockDialog.setRightText("取消")
            lockDialog.setTitleText("密码锁定")
            lockDialog.setMessageText("您的支付密码已错误多次，请点击解除锁定，或2小时后重试")
            lockDialog.setLeftTextColor(R.color.green)
            lockDialog.setRightTextColor(R.color.red)
            lockDialog.setMybtnLeftOnClickListener { v ->
                UserPayPwdGetBackFragment.start(activity, 2)
                lockDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            lockDialog.setMybtnRightOnClickListener { v ->
                lockDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            lockDialog.show()
            return
        }
        (requireView().findViewById<View>(R.id.btSubmit) as TextView).isEnabled = true
        (requireView().findViewById<View>(R.id.btSubmit) as TextView).text = "提交订单"
        // The entered text is passed to submit as the password.
        dialog.setOnEditTextListener { id, text ->
            dialog.dismiss()
            submit(text)
        }
        dialog.show()
    }

    /**
     * Sends a pay precheck with the device model and stored location, then places the order in the
     * same call. It dereferences userAddress and orderDeliveryTime with !!, which the submit gates
     * have already checked.
     */
    private fun submit(pwd: String?) {
        ApiRequests.requestPayPrecheck(activity, AppContext.getInstance().accessToken2, null, DensityUtil.getDeviceModel(), "" + AccountHelper.getLocation().latitude, "" + AccountHelper.getLocation().longitude, 0, 2, AppContext.getInstance().customer_guid2)
        val onlyPayForFreight: Boolean
        val userCouponId: Int
        // No coupon sends id -1 with onlyPayForFreight false; otherwise onlyPayForFreight follows
        // isFreightCoupon.
        if (userCoupon == null) {
            onlyPayForFreight = false
            userCouponId = -1
        } else {
            onlyPayForFreight = userCoupon!!.isFreightCoupon
            userCouponId = userCoupon!!.id
        }
        // Sends the full point cap when the switch is on, otherwise 0. The balance is rounded
        // half-up to 2 decimals, and the agreed service number is read from AccountHelper.
        ApiRequests.makeOrder(makeOrderCallBack, AppContext.getInstance().accessToken2, AppContext.getInstance().customer_guid2, 1000, userAddress!!.workStationId, userAddress!!.addressId, userAddress!!.areaId,
            orderDeliveryTime!!.shippingtime, userAddress!!.shippingAddress, AccountHelper.getUser().phone, pwd,
            false, userCouponId, if (requireView().findViewById<SwitchView>(R.id.switchButtonPoint).isOpened) calculateMaxCanUsePoint() else 0,
            freight, AccountHelper.getServiceRuleNumber().serviceNo, onlyPayForFreight, orderDeliveryTime!!.getmOrderTimeSection().date, foodCouponWrapper,
            BigDecimal(balancePay).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())
    }

    /**
     * Does nothing when the guid is null or empty. If online payment is needed, it finishes the
     * screen and opens the payment page; otherwise it opens the result page, sends orderPaySuccess
     * and finishes.
     */
    internal fun submitSuccess(result: OrderSuccessInfo) {
        if (result.orderGuid != null && result.orderGuid.isNotEmpty()) {
            orderGuid = result.orderGuid
            if (result.isNeedPay) {//去在线支付
                activity?.finish()
                activity?.let { OrderPayOnLineFragment.show(it, orderGuid, true) }
            } else {
                activity?.let { OrderPayOnLineResultFragment.show(it, true, -1, orderGuid, true) }
                try {
                    val map: MutableMap<String, Any> = HashMap(2)
                    map["payType"] = "非在线支付"
                    map["abTestType"] = "A"
                    map["page"] = 24
                    map["pageType"] = "结算"
                    map["prePosition"] = "提交订单按钮"
                    map["module"] = "订单"
                    SensorsTracker.trackEvent("orderPaySuccess",
                        SensorsTracker.mapToJsonWithModule(map))
                } catch (e: Exception) {
                    Log.e("orderPaySuccess", e.message)
                }
                activity?.finish()
            }
        }
    }

    /**
     * Accepts a slot only when canshipping is not 0. The slot is stored and shown before tracking,
     * so an exception during tracking does not lose it. Totals are not recomputed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTime(timeGson: OrderTimeSectionPeriod?) {
        try {
            if (timeGson != null) {
                if (timeGson.canshipping != 0) {
                    orderDeliveryTime = timeGson
                    setUpTime()
                    val map: MutableMap<String, Any> = HashMap()
                    map["pageType"] = "结算"
                    map["prePosition"] = "提交订单"
                    map["page"] = 24
                    map["shippingTime"] = timeGson.getmOrderTimeSection().date + " " + timeGson.getmOrderTimeSection().week + " " + timeGson.arrivedTime
                    SensorsTracker.trackEvent("enterChooseShippingTime",
                        SensorsTracker.mapToJsonWithModule(map))
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * A null event or id -1 clears the coupon. A picked coupon has isDefault cleared, so the
     * default tag stays hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCoupon(event: UserCoupon?) {
        if (event != null && event.id != -1) {
            event.isDefault = false
            userCoupon = event
        } else userCoupon = null
        setUpCoupon(userCoupon)
    }

    /**
     * Prepares the chooser's selection for the current orderTotal, stores it, forces the balance
     * switch on, and redraws food coupons and balance. orderTotal itself does not change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAccountCards(event: SelectedAccountCardsWarpper) {
        event.initMakeOrderCardPayList(orderTotal)
        foodCouponWrapper = event
        requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isOpened = true
        requireView().findViewById<SwitchView>(R.id.switchButtonBalance).isDisabled = true
        setUpFoodCoupon(foodCouponWrapper)
    }

    /**
     * A station with workStationId 0 or less counts as none. Each address event resets time,
     * coupon, food coupons and freight and refetches them for the new station.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUserAddress(address: UserAddress?) {
        if (address != null) {
            if (address.workStationId > 0) {
                userAddress = address
                // Redrawn with the previous hasNearStation until the refetch started in
                // resetOrderState answers.
                setUpStationTip(address)
            } else {
                userAddress = null
            }
        } else userAddress = null
        // The reset runs before setUpAddress, so requests for the new station go out before its
        // block is redrawn.
        resetOrderState()
        setUpAddress(userAddress)
    }

    /**
     * Comes from the time dialog: it closes the dialog and opens the goods list for the date and
     * slot carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCheckGoodState(event: CheckGoodStateTime) {
        try {
            val map: MutableMap<String, Any> = HashMap()
            map["pageType"] = "结算"
            map["prePosition"] = "提交订单-选择取货时间浮层"
            map["page"] = 25
            map["specialTopic"] = 0
            map["activity"] = 0
            SensorsTracker.trackEvent("enterProductList",
                SensorsTracker.mapToJsonWithModule(map))
        } catch (e: java.lang.Exception) {
        }
        timePop?.dismiss()
        UserSubmitOrderGoodsListFragment.open(activity, event.date, event.slot)
    }

    companion object {
        private const val BUNDLE_HAS_FROZEN = "user_submit_order_kt_bundle_has_frozen"
        private const val BUNDLE_GOOD_COUNT = "user_submit_order_kt_bundle_good_count"
        private const val BUNDLE_CART_TOTAL_AMOUNT = "user_submit_order_kt_bundle_cart_total_amount"
        /**
         * The host activity of the latest instance, set in onCreate.
         */
        var submitOrderInstance: Activity? = null
        /**
         * Starts this screen through UrlRouter with arguments built by buildBundle.
         */
        fun show3(context: Context, hasFrozen: Boolean, goodCount: Int, carTotalAmount: Double, products: String) {
            UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_SUBMIT_ORDER_KT, buildBundle(hasFrozen, goodCount, carTotalAmount, products))
        }

        /**
         * Puts hasFrozen, goodCount and carTotalAmount under the three keys declared above.
         */
        private fun buildBundle(hasFrozen: Boolean, goodCount: Int, carTotalAmount: Double, products: String): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_HAS_FROZEN, hasFrozen)
            bundle.putInt(BUNDLE_GOOD_COUNT, goodCount)
            bundle.putDouble(BUNDLE_CART_TOTAL_AMOUNT, carTotalAmount)
            return bundle
        }
    }
}
