/*
 * Builds and sends analytics events for the order settlement screen through SensorsTracker. Each
 * public method fills a fresh HashMap, combining properties every event here carries (pageType,
 * page, orderType and abTestType) with its own event-specific ones. It then converts the map with
 * SensorsTracker.mapToJsonWithModule and passes it to trackEvent under a fixed event name. The
 * only state shared between calls is abType, read from AppContext config once; notNull turns
 * missing strings into a placeholder. Overloads take either PaymentSummary or OrderPaySummary and
 * fill the same keys from different properties, and no method depends on another having been
 * called first.
 */
package com.quarefen.tastyfood.fragments.submit_order

import android.util.Log
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.bean.DefaultOrderInfo
import com.quarefen.tastyfood.bean.SubmitOrderGoodInfo
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import unnamed.PaymentSummary

object SubmitOrderSensorDataHelper {

    //测试组别: 余额支付开关开启时为B组, 否则为A组
    private val abType =
        if (AppContext.getBooleanConfig(
                "key_submit_order_can_use_balance",
                false
            )
        ) "B" else "A"

    //空值上报为"无"
    private fun notNull(value: String?): String {
        // Null and "" both become "无", but whitespace is kept, so " " is reported as " " and not
        // as "无".
        return when {
            value.isNullOrEmpty() -> "无"
            else -> value
        }
    }

    /**
     * The amounts are put in the map as the summary's raw property values, with no rounding or
     * formatting. couponDeductionAmt falls back to 0 when no coupon is checked, and prePosition is
     * fixed for this event.
     */
    fun fillOrder(
        orderInfo: PaymentSummary,
        workstationName: String?,
    ) {
        try {
            // A new map per call keeps one event's properties out of the next. Key order is
            // irrelevant because HashMap keeps none.
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "购物车结算"
            //一级页面
            map["page"] = 24
            //warehouse站仓
            map["workstationName"] = notNull(workstationName)
            //订单金额
            map["orderAmount"] = orderInfo.originalAmount
            //推广抵扣金额
            map["promotionDeductionAmt"] = orderInfo.serviceFee
            //红包优惠券抵扣金额
            map["couponDeductionAmt"] = orderInfo.checkedCoupon?.amount ?: 0
            //积分抵扣金额
            map["pointsDeductionAmt"] = orderInfo.pointsAmount
            //购物卡抵扣金额
            map["shoppingCardDeductionAmt"] = orderInfo.promotionAmount
            //商品总个数
            map["commodityTotalNumber"] = orderInfo.deliveryType
            //余额抵扣
            map["accountBalance"] = orderInfo.balanceAmount
            //测试组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            // Any exception thrown while reading the summary, converting the map or sending the
            // event is caught below and logged, so tracking problems do not propagate to the
            // screen that called this.
            SensorsTracker.trackEvent("fillOrder", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            // The log tag is the event name, which lets a failed event be found in logcat by that
            // name.
            Log.e("fillOrder", e.message)
        }
    }

    /**
     * Fills the same keys as the PaymentSummary overload, but from OrderPaySummary's properties.
     * When either key set changes, the other overload still sends its old set unless it is edited
     * too.
     */
    fun fillOrder(
        orderInfo: OrderPaySummary,
        workstationName: String?,
    ) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "购物车结算"
            //一级页面
            map["page"] = 24
            //warehouse站仓
            map["workstationName"] = notNull(workstationName)
            //订单金额
            map["orderAmount"] = orderInfo.shippingFee
            //推广抵扣金额
            map["promotionDeductionAmt"] = orderInfo.giftCardDeduction
            //红包优惠券抵扣金额
            map["couponDeductionAmt"] = orderInfo.checkedCoupon?.amount ?: 0
            //积分抵扣金额
            map["pointsDeductionAmt"] = orderInfo.cashBalance
            //购物卡抵扣金额
            map["shoppingCardDeductionAmt"] = orderInfo.pointsAmount
            //商品总个数
            map["commodityTotalNumber"] = orderInfo.deliveryType
            //余额抵扣
            map["accountBalance"] = orderInfo.balance
            //测试组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent("fillOrder", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("fillOrder", e.message)
        }
    }

    /**
     * position is written verbatim without notNull; the type rules out null, but an empty string
     * is sent as "" and not as "无".
     */
    fun enterWorkstation(
        position: String,
    ) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = position
            //一级页面
            map["page"] = 24
            //测试组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent("enterWorkstation", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("enterWorkstation", e.message)
        }
    }

    /**
     * All three strings go through notNull. A first selection with no previous workstation
     * therefore reports previousWorkstation as "无".
     */
    fun chooseWorkstation(
        prePosition: String?,
        previousWorkstation: String?,
        currentWorkstation: String?,
    ) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = notNull(prePosition)
            //一级页面
            map["page"] = 24
            //之前选择的warehouse站仓
            map["previousWorkstation"] = notNull(previousWorkstation)
            //当前选择的warehouse站仓
            map["currentWorkstation"] = notNull(currentWorkstation)
            //测试组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent("chooseWorkstation", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("chooseWorkstation", e.message)
        }
    }

    /**
     * isOtherWorkstation is stored as a Boolean, not as a string, so it reaches the JSON
     * conversion as a boolean value.
     */
    fun enterChooseShippingTime(prePosition: String, isOtherWorkstation: Boolean) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = prePosition
            //一级页面
            map["page"] = 24
            //testABTest组别
            map["abTestType"] = abType
            //是否更换为其他warehouse站仓
            map["isOtherWorkstation"] = isOtherWorkstation
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent(
                "enterChooseShippingTime",
                SensorsTracker.mapToJsonWithModule(map)
            )
        } catch (e: Exception) {
            Log.e("enterChooseShippingTime", e.message)
        }
    }

    /**
     * prePosition is fixed here, while the chosen time comes from the caller. A null or empty
     * shippingTime is reported as "无".
     */
    fun chooseShippingTime(shippingTime: String?) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "选择送达时间"
            //一级页面
            map["page"] = 24
            //选择的送达时间
            map["shippingTime"] = notNull(shippingTime)
            //testABTest组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent("chooseShippingTime", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("chooseShippingTime", e.message)
        }
    }

    /**
     * Takes no input: the event carries only the fixed settlement properties plus the A/B group.
     */
    fun enterProductList() {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "商品清单"
            //一级页面
            map["page"] = 24
            //testABTest组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent("enterProductList", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("enterProductList", e.message)
        }
    }

    /**
     * Sends the same property set as chooseCoupon; only the event name tells entering the coupon
     * picker from choosing in it.
     */
    fun enterChooseCoupon() {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "选择优惠券"
            //一级页面
            map["page"] = 24
            //testABTest组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent("enterChooseCoupon", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("enterChooseCoupon", e.message)
        }
    }

    /**
     * Carries no coupon details. Coupon amounts reach analytics only through the
     * couponDeductionAmt field of the fill and submit events.
     */
    fun chooseCoupon() {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "选择优惠券"
            //一级页面
            map["page"] = 24
            //testABTest组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent("chooseCoupon", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("chooseCoupon", e.message)
        }
    }

    /**
     * isUsePoint comes from hasPointsAmount() and canUsePoint from giftCount, both read at call
     * time. The caller should therefore call this after the summary reflects the new switch state.
     */
    fun switchPoint(orderInfo: PaymentSummary) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "积分开关"
            //一级页面
            map["page"] = 24
            //是否使用积分
            map["isUsePoint"] = orderInfo.hasPointsAmount()
            //可使用积分
            map["canUsePoint"] = orderInfo.giftCount
            //testABTest组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent("switchPoint", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("switchPoint", e.message)
        }
    }

    /**
     * OrderPaySummary counterpart: isUsePoint comes from hasCashBalance() and canUsePoint from
     * cardCount, sent under the same keys and event name as the PaymentSummary overload.
     */
    fun switchPoint(orderInfo: OrderPaySummary) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "积分开关"
            //一级页面
            map["page"] = 24
            //是否使用积分
            map["isUsePoint"] = orderInfo.hasCashBalance()
            //可使用积分
            map["canUsePoint"] = orderInfo.cardCount
            //testABTest组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent("switchPoint", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("switchPoint", e.message)
        }
    }

    /**
     * Like the other entry events without parameters, it sends only the fixed settlement
     * properties and the A/B group.
     */
    fun enterChooseFoodStamp() {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "选择粮票"
            //一级页面
            map["page"] = 24
            //testABTest组别
            map["abTestType"] = abType
            //订单类型
            map["orderType"] = 1000
            SensorsTracker.trackEvent(
                "enterChooseFoodStamp",
                SensorsTracker.mapToJsonWithModule(map)
            )
        } catch (e: Exception) {
            Log.e("enterChooseFoodStamp", e.message)
        }
    }

    /**
     * Reports the full settlement state at the moment the button is pressed, including needPay and
     * the product list. choosePaymentMethod is set to the fixed label "余额" when the selected
     * channel's payTypeId is -1, and to the channel's name otherwise.
     */
    fun clickSubmitOrder(
        orderInfo: PaymentSummary,
        workstationName: String?,
        shippingTime: String?,
        info: DefaultOrderInfo?,
    ) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "提交订单按钮"
            //一级页面
            map["page"] = 24
            //warehouse站仓
            map["workstationName"] = notNull(workstationName)
            //订单金额
            map["orderAmount"] = orderInfo.originalAmount
            //推广抵扣金额
            map["promotionDeductionAmt"] = orderInfo.serviceFee
            //红包优惠券抵扣金额
            map["couponDeductionAmt"] = orderInfo.checkedCoupon?.amount ?: 0
            //积分抵扣金额
            map["pointsDeductionAmt"] = orderInfo.pointsAmount
            //购物卡抵扣金额
            map["shoppingCardDeductionAmt"] = orderInfo.promotionAmount
            //选择的送达时间
            map["shippingTime"] = notNull(shippingTime)
            //需要支付的金额
            map["needPay"] = orderInfo.totalAmount
            //余额抵扣
            map["accountBalance"] = orderInfo.balanceAmount
            //测试组别
            map["abTestType"] = abType
            //支付渠道名(E.g.微信支付)
            map["choosePaymentMethod"] =
                if (orderInfo.selectedChannel.payTypeId == -1) "余额" else orderInfo.selectedChannel.name
            //订单类型
            map["orderType"] = 1000
            //商品ID，上传多个商品时，使用,分隔
            val commodityID = ArrayList<Int>()
            // IDs and names are collected into two lists in the same product order, so the nth ID
            // and the nth name in the joined strings belong to the same product.
            val commodityName = ArrayList<String>()
            // When info is null, both lists stay empty and commodityID and commodityName are sent
            // as empty strings, not as "无".
            info?.let {
                // For an empty products list the range 0..-1 has no elements, so the loop body
                // never runs.
                for (i in 0..(info.products.size - 1)) {
                    // Each product is cast to SubmitOrderGoodInfo and its pictureId is taken as
                    // the ID. If an element has another type, a ClassCastException is caught by
                    // the outer catch and the whole event is dropped, not just that product.
                    commodityID.add((info.products[i] as SubmitOrderGoodInfo).pictureId)
                    val name = (info.products[i] as SubmitOrderGoodInfo).name
                    commodityName.add(name)
                }
            }
            // Every element is followed by a comma, so IDs 12 and 34 become "12,34," and a single
            // ID 7 becomes "7,".
            val sbid = StringBuilder()
            for (item in commodityID) {
                sbid.append(item.toString() + ",")
            }
            val sb = StringBuilder()
            for (item in commodityName) {
                sb.append(item + ",")
            }
            // Both joined strings are written only after the product loop finishes, so any product
            // failure leaves neither key set and no event sent.
            map["commodityID"] = sbid.toString()
            map["commodityName"] = sb.toString()
            SensorsTracker.trackEvent("clickSubmitOrder", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("clickSubmitOrder", e.message)
        }
    }

    /**
     * OrderPaySummary counterpart of the click event, with the same keys read from
     * OrderPaySummary's properties. orderType is put first here, which changes nothing because the
     * map is unordered.
     */
    fun clickSubmitOrder(
        orderInfo: OrderPaySummary,
        workstationName: String?,
        shippingTime: String?,
        info: DefaultOrderInfo?,
    ) {
        try {
            val map = HashMap<String, Any?>()
            //订单类型
            map["orderType"] = 1000
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "提交订单按钮"
            //一级页面
            map["page"] = 24
            //warehouse站仓
            map["workstationName"] = notNull(workstationName)
            //订单金额
            map["orderAmount"] = orderInfo.shippingFee
            //推广抵扣金额
            map["promotionDeductionAmt"] = orderInfo.giftCardDeduction
            //红包优惠券抵扣金额
            map["couponDeductionAmt"] = orderInfo.checkedCoupon?.amount ?: 0
            //积分抵扣金额
            map["pointsDeductionAmt"] = orderInfo.cashBalance
            //购物卡抵扣金额
            map["shoppingCardDeductionAmt"] = orderInfo.pointsAmount
            //选择的送达时间
            map["shippingTime"] = notNull(shippingTime)
            //需要支付的金额
            map["needPay"] = orderInfo.totalAmount
            //余额抵扣
            map["accountBalance"] = orderInfo.balance
            //测试组别
            map["abTestType"] = abType
            //支付渠道名(E.g.微信支付)
            map["choosePaymentMethod"] =
                if (orderInfo.selectedChannel.payTypeId == -1) "余额" else orderInfo.selectedChannel.name
            //商品ID，上传多个商品时，使用,分隔
            val commodityID = ArrayList<Int>()
            val commodityName = ArrayList<String>()
            // Same null handling as the other overload: a missing info yields empty ID and name
            // strings.
            info?.let {
                // Walks the products by index, so an empty list produces no entries.
                for (i in 0..(info.products.size - 1)) {
                    // A product that is not a SubmitOrderGoodInfo aborts the event through the
                    // outer catch.
                    commodityID.add((info.products[i] as SubmitOrderGoodInfo).pictureId)
                    val name = (info.products[i] as SubmitOrderGoodInfo).name
                    commodityName.add(name)
                }
            }
            // Joins with a trailing comma after every item, so IDs 5 and 9 give "5,9,".
            val sbid = StringBuilder()
            for (item in commodityID) {
                sbid.append(item.toString() + ",")
            }
            val sb = StringBuilder()
            for (item in commodityName) {
                sb.append(item + ",")
            }
            map["commodityID"] = sbid.toString()
            map["commodityName"] = sb.toString()
            // Sent under the same event name as the PaymentSummary overload, so analytics cannot
            // tell which summary type produced it.
            SensorsTracker.trackEvent("clickSubmitOrder", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("clickSubmitOrder", e.message)
        }
    }

    /**
     * Sent when the order is submitted, adding orderGuid through notNull, so a missing GUID
     * becomes "无". Unlike clickSubmitOrder it carries settleType 0 and no accountBalance key. The
     * payment method is filled after the product strings, so a cast failure there skips it as
     * well.
     */
    fun submitOrder(
        info: DefaultOrderInfo?,
        orderInfo: OrderPaySummary,
        workstationName: String?,
        shippingTime: String?,
        orderGuid: String?,
    ) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "提交订单按钮"
            //一级页面
            map["page"] = 24
            //订单类型
            map["orderType"] = 1000
            //订单GUID
            map["orderGuid"] = notNull(orderGuid)
            //warehouse站仓
            map["workstationName"] = notNull(workstationName)
            //订单金额
            map["orderAmount"] = orderInfo.shippingFee
            //推广抵扣金额
            map["promotionDeductionAmt"] = orderInfo.giftCardDeduction
            //红包优惠券抵扣金额
            map["couponDeductionAmt"] = orderInfo.checkedCoupon?.amount ?: 0
            //积分抵扣金额
            map["pointsDeductionAmt"] = orderInfo.cashBalance
            //购物卡抵扣金额
            map["shoppingCardDeductionAmt"] = orderInfo.pointsAmount
            //选择的送达时间
            map["shippingTime"] = notNull(shippingTime)
            //需要支付的金额
            map["needPay"] = orderInfo.totalAmount
            //测试组别
            map["abTestType"] = abType
            //结算类型
            map["settleType"] = 0
            //商品ID，上传多个商品时，使用,分隔
            val commodityID = ArrayList<Int>()
            val commodityName = ArrayList<String>()
            // A null info leaves both product strings empty.
            info?.let {
                // An empty products list leaves both product strings empty.
                for (i in 0..(info.products.size - 1)) {
                    // A non-SubmitOrderGoodInfo product aborts the whole event via the outer
                    // catch.
                    commodityID.add((info.products[i] as SubmitOrderGoodInfo).pictureId)
                    val name = (info.products[i] as SubmitOrderGoodInfo).name
                    commodityName.add(name)
                }
            }
            // Trailing-comma join, identical to the click event's, so the same order reports
            // identical commodityID strings in both events.
            val sbid = StringBuilder()
            for (item in commodityID) {
                sbid.append(item.toString() + ",")
            }
            val sb = StringBuilder()
            for (item in commodityName) {
                sb.append(item + ",")
            }
            map["commodityID"] = sbid.toString()
            map["commodityName"] = sb.toString()
            //支付渠道名(E.g.微信支付)
            map["choosePaymentMethod"] =
                if (orderInfo.selectedChannel.payTypeId == -1) "余额" else orderInfo.selectedChannel.name
            // Sent under the same event name as the PaymentSummary overload, so both overloads
            // feed one event in analytics.
            SensorsTracker.trackEvent("submitOrder", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("submitOrder", e.message)
        }
    }

    /**
     * PaymentSummary variant of the submit event. It sets no settleType key, so events from this
     * overload lack that property while those from the OrderPaySummary overload report 0.
     */
    fun submitOrder(
        info: DefaultOrderInfo?,
        orderInfo: PaymentSummary,
        workstationName: String?,
        shippingTime: String?,
        orderGuid: String?,
    ) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "提交订单按钮"
            //一级页面
            map["page"] = 24
            //订单类型
            map["orderType"] = 1000
            //订单GUID
            map["orderGuid"] = notNull(orderGuid)
            //warehouse站仓
            map["workstationName"] = notNull(workstationName)
            //订单金额
            map["orderAmount"] = orderInfo.originalAmount
            //推广抵扣金额
            map["promotionDeductionAmt"] = orderInfo.serviceFee
            //红包优惠券抵扣金额
            map["couponDeductionAmt"] = orderInfo.checkedCoupon?.amount ?: 0
            //积分抵扣金额
            map["pointsDeductionAmt"] = orderInfo.pointsAmount
            //购物卡抵扣金额
            map["shoppingCardDeductionAmt"] = orderInfo.promotionAmount
            //选择的送达时间
            map["shippingTime"] = notNull(shippingTime)
            //需要支付的金额
            map["needPay"] = orderInfo.totalAmount
            //测试组别
            map["abTestType"] = abType
            //商品ID，上传多个商品时，使用,分隔
            val commodityID = ArrayList<Int>()
            val commodityName = ArrayList<String>()
            // Null info means no product data, and both strings are sent empty.
            info?.let {
                // The index range is empty when there are no products.
                for (i in 0..(info.products.size - 1)) {
                    // Cast failures here end the event inside the try block, and nothing is
                    // tracked.
                    commodityID.add((info.products[i] as SubmitOrderGoodInfo).pictureId)
                    val name = (info.products[i] as SubmitOrderGoodInfo).name
                    commodityName.add(name)
                }
            }
            // Example: a single product with pictureId 3 produces commodityID "3,".
            val sbid = StringBuilder()
            for (item in commodityID) {
                sbid.append(item.toString() + ",")
            }
            val sb = StringBuilder()
            for (item in commodityName) {
                sb.append(item + ",")
            }
            map["commodityID"] = sbid.toString()
            map["commodityName"] = sb.toString()
            //支付渠道名(E.g.微信支付)
            map["choosePaymentMethod"] =
                if (orderInfo.selectedChannel.payTypeId == -1) "余额" else orderInfo.selectedChannel.name
            // The payment method key is already in the map at this point because it is set just
            // above, after the product strings.
            SensorsTracker.trackEvent("submitOrder", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("submitOrder", e.message)
        }
    }

    /**
     * Unlike the other order events, every value comes straight from the caller, not from a
     * summary object. needPay is sent as the given Double, and missing method or GUID strings
     * become "无".
     */
    fun orderPaySuccess(
        position: String,
        needPay: Double,
        paymentMethod: String?,
        orderGuid: String?,
    ) {
        try {
            // This method alone also puts a "module" key into the map before it goes to
            // mapToJsonWithModule.
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = position
            //一级页面
            map["page"] = 24
            //订单类型
            map["orderType"] = 1000
            //需要支付的金额
            map["needPay"] = needPay
            //订单GUID
            map["orderGuid"] = notNull(orderGuid)
            //支付渠道名(E.g.微信支付)
            map["choosePaymentMethod"] = notNull(paymentMethod)
            //测试组别
            map["abTestType"] = abType
            //模块
            map["module"] = "订单"
            // Tracked under the prePosition the caller passes, so the same event can be attributed
            // to different entry points.
            SensorsTracker.trackEvent("orderPaySuccess", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("orderPaySuccess", e.message)
        }
    }

    /**
     * A null or empty reason is reported as "无", so popups without a stated cause still produce an
     * event.
     */
    fun popReminder(reason: String?) {
        try {
            // prePosition is fixed to the submit step for every popup reported here.
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = "提交订单"
            //一级页面
            map["page"] = 24
            //订单类型
            map["orderType"] = 1000
            //弹窗原因
            map["popReason"] = notNull(reason)
            //测试组别
            map["abTestType"] = abType
            SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("popReminder", e.message)
        }
    }

    /**
     * Both method names go through notNull, so switching from no prior selection reports
     * previousPaymentMethod as "无".
     */
    fun selectPaymentMethod(
        previousPaymentMethod: String?,
        currentPaymentMethod: String?,
        position: String,
    ) {
        try {
            // position is stored without normalization because the parameter is a non-null String.
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = position
            //一级页面
            map["page"] = 24
            //订单类型
            map["orderType"] = 1000
            //之前选择的支付方式
            map["previousPaymentMethod"] = notNull(previousPaymentMethod)
            //当前选择的支付方式
            map["currentPaymentMethod"] = notNull(currentPaymentMethod)
            //测试组别
            map["abTestType"] = abType
            SensorsTracker.trackEvent(
                "selectPaymentMethod",
                SensorsTracker.mapToJsonWithModule(map)
            )
        } catch (e: Exception) {
            Log.e("selectPaymentMethod", e.message)
        }
    }

    /**
     * A null count leaves otherWorkstationNumber out of the event entirely and does not report
     * "无". A count of 3 is sent as the number 3.
     */
    fun enterOtherWorkstation(prePosition: String, count: Int?) {
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = prePosition
            //一级页面
            map["page"] = 24
            //订单类型
            map["orderType"] = 1000
            //测试组别
            map["abTestType"] = abType
            //其他站仓数量
            count?.let { map["otherWorkstationNumber"] = it }
            // Analytics therefore sees the otherWorkstationNumber property only on calls that
            // passed a count.
            SensorsTracker.trackEvent("enterOtherWorkstation", SensorsTracker.mapToJsonWithModule(map))
        } catch (e: Exception) {
            Log.e("enterOtherWorkstation", e.message)
        }
    }
    //进入充值页面
    fun enterRecharge(position:String){
        // Sends the same fixed settlement properties as the other entry events, with the caller's
        // position as prePosition.
        try {
            val map = HashMap<String, Any?>()
            //页面类型
            map["pageType"] = "结算"
            //前页位置
            map["prePosition"] = position
            //一级页面
            map["page"] = 24
            //订单类型
            map["orderType"] = 1000
            //测试组别
            map["abTestType"] = abType
            SensorsTracker.trackEvent("enterRecharge", SensorsTracker.mapToJsonWithModule(map))
        }catch (e:Exception){
            // This catch prints the stack trace without a Log.e call using the event name, so
            // failures here do not show under an "enterRecharge" tag.
            e.printStackTrace()
        }
    }
}
