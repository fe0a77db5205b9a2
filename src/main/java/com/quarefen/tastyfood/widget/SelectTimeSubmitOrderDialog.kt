/*
 * A bottom-sheet dialog for choosing a delivery time slot. requestDataAndShow asks the server for
 * shipping times, and shippingTimeCallBack fills the adapter and shows the dialog only once data
 * arrives. When the response allows it, that callback fires a second request whose result
 * nearByCallback uses to reveal a nearby-station tip. The two callbacks share nearStationTip and
 * showNearBy: the first writes them and the second reads them, so the nearby request must stay
 * inside the first callback.
 */
package com.quarefen.tastyfood.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.SelectTimeSubmitOrderAdapter
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.bean.OrderDeliveryTimeInfo
import com.quarefen.tastyfood.bean.OrderDeliveryTimeInfoList
import com.quarefen.tastyfood.bean.kotlin.NearStationListInfo
import com.quarefen.tastyfood.fragments.kotlin.SubmitOrderGoodListFragment
import com.quarefen.tastyfood.fragments.near_station.NearStationFragment
import com.quarefen.tastyfood.fragments.submit_order.SubmitOrderSensorDataHelper
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import org.greenrobot.eventbus.EventBus
import unnamed.CodeValue

//送达时间选择器
class SelectTimeSubmitOrderDialog(
    private val mContext: Context,
    private val mFlag: Int,
    private val mUniqueId: String,
    private val mWorkStationId: Int,
    private val mOrderType: Int,
    private val mProductSource: Int,
    private val mSelectedTime: String? = null,
    private val businessHours: String? = null,
    private val prePosition: String,
    private val city: String
) : Dialog(mContext, R.style.MyBottonAaimDialog) {


    private val mRootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_submit_order_select_time,null);
    private val ivClose:ImageView = mRootView.findViewById(R.id.ivClose)

    /**
     * This id is resolved through the R class of com.dordavio.share rather than this module's R.
     */
    private val recyclerView = mRootView.findViewById<RecyclerView>(com.dordavio.share.R.id.recyclerView)


    private val clSelectTimeStationTip = mRootView.findViewById<ConstraintLayout>(R.id.clSelectTimeStationTip)

    private val tvSelectTimeCheckStationTip = mRootView.findViewById<TextView>(R.id.tvSelectTimeCheckStationTip)


    private val tvSelectTimeStationTip = mRootView.findViewById<TextView>(R.id.tvSelectTimeStationTip)

    private val tvOpeningHours = mRootView.findViewById<TextView>(R.id.tvOpeningHours)

    private val adapter = SelectTimeSubmitOrderAdapter(mContext)

    /**
     * Holds the server's station-change tip text, saved in shippingTimeCallBack and shown later by
     * nearByCallback.
     */
    private var nearStationTip:String?=null

    private var showNearBy :Boolean = false

    init {
        setContentView(mRootView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)

        ivClose.setOnClickListener {
            dismiss()
        }
        // The opening-hours line appears only for a non-null, non-empty businessHours; otherwise
        // it is removed from layout with GONE.
        if (!businessHours.isNullOrEmpty()){
            tvOpeningHours.visibility = View.VISIBLE
            tvOpeningHours.text = businessHours
        }else{
            tvOpeningHours.visibility = View.GONE
        }

        val window: Window? = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        // Starts the dialog at full screen width and content height; the posted block below may
        // cap the height.
        val params: WindowManager.LayoutParams? = window?.attributes
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params

        val llMain = findViewById<LinearLayout>(R.id.llMain)
        // Measured heights are only known after layout, so this check runs in a posted block. For
        // example, with a screen height of 2000 px and llMain measuring 1800 px, 1800 > 1600, so
        // the window height becomes 1600. With llMain at 1200 px, the height stays WRAP_CONTENT.
        llMain?.post {
            val containerLotteryAD: LinearLayout? = findViewById(R.id.llMain)
            if ((containerLotteryAD?.height ?: 0) > 0.8 * DensityUtil.getScreenHeight()
            ) {
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                if (params != null) {
                    params.height = (0.8 * DensityUtil.getScreenHeight()).toInt()
                }
            } else {
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                if (params != null) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            window?.attributes = params
        }
    }



    /**
     * The property initializers run in declaration order after init, and init does not touch
     * either callback. Both callbacks therefore exist before any request started from
     * requestDataAndShow can complete.
     */
    private val shippingTimeCallBack = object : CallBack() {
        override fun onSuccess(data: String?) {
            // The listener is set again on each success. Tapping a slot's report action opens the
            // goods list for that slot index and the item's fullDate.
            adapter.setOnReportClickListener(object : SelectTimeSubmitOrderAdapter.OnReportClickListener{
                override fun onClickReport(
                    item: OrderDeliveryTimeInfo,
                    solt: Int
                ) {
                    SubmitOrderGoodListFragment.show(
                        mContext,
                        mFlag,
                        mUniqueId,
                        mOrderType,
                        mProductSource,
                        solt,
                        item.fullDate
                    )
                }

            })
            val orderDeliveryTimeInfoList =
                GsonUtils2.fromJson(OrderDeliveryTimeInfoList::class.java, data)

            // If the response is null, unparsable to a list, or has no shipping times, nothing
            // happens: no rows are added, the dialog is not shown, and no sensor event is sent.
            if (null != orderDeliveryTimeInfoList && orderDeliveryTimeInfoList.shippingTimes != null && orderDeliveryTimeInfoList.shippingTimes.isNotEmpty()) {
                //遍历选中的时间
                if (null != mSelectedTime) {
                    for (it in orderDeliveryTimeInfoList.shippingTimes) {
                        if (it.shippingAM.shippingTime == mSelectedTime) {
                            it.shippingAM.isSelected = true
                        }
                        if (it.shippingPM.shippingTime == mSelectedTime) {
                            it.shippingPM.isSelected = true
                        }
                    }
                }
                adapter.addAll(orderDeliveryTimeInfoList.shippingTimes)
                // Guards against calling show() on an already visible dialog when results arrive
                // again.
                if (!isShowing){
                    show()
                }
                // The enter-page sensor event is sent here only when no nearby lookup follows.
                // Otherwise nearByCallback sends it, so each path that reaches this point sends it
                // once.
                if (orderDeliveryTimeInfoList.isShowNearBy){
                    nearStationTip = orderDeliveryTimeInfoList.tipForChangeWorkStation
                    showNearBy = orderDeliveryTimeInfoList.isShowNearBy
                    ApiRequests.requestNearbyOrderPre(
                        nearByCallback,
                        mFlag,
                        mUniqueId,
                        mWorkStationId,
                        mOrderType,
                        mProductSource
                    )
                }else{
                    SubmitOrderSensorDataHelper.enterChooseShippingTime(prePosition,false)
                }
            }
        }

        // Every failure is first reported through popReminder, then shown to the user in a
        // single-button tip dialog carrying the server message, or an empty string when msg is
        // null.
        override fun onFailure(code: Int, msg: String?, rowBytes: Int) {
            SubmitOrderSensorDataHelper.popReminder(msg)
            when(code) {
                // For these two codes only, dismissing the tip dialog also posts a CodeValue(130)
                // event on the default EventBus.
                300202, 300211 -> {
                    DialogUtil.createTipDialog(mContext).apply {
                        setTitleText("温馨提示")
                        hideLeftButton()
                        setMessageText(StringUtils2.notNull(msg))
                        setMybtnRightOnClickListener {
                            dismiss()
                        }
                        setOnDismissListener {
                            EventBus.getDefault().post(CodeValue(130))
                        }
                        show()
                    }
                }
                else -> {
                    DialogUtil.createTipDialog(mContext).apply {
                        setTitleText("温馨提示")
                        hideLeftButton();setMessageText(StringUtils2.notNull(msg))
                        setMybtnRightOnClickListener {
                            dismiss()
                        }
                        show()
                    }
                }
            }
        }
    }


    /**
     * Only starts the request. The dialog becomes visible later, from shippingTimeCallBack, and
     * only if the response holds shipping times.
     */
    fun requestDataAndShow(){
        ApiRequests.requestShippingTimes(
            shippingTimeCallBack,
            mFlag,
            mUniqueId,
            mWorkStationId,
            mOrderType,mProductSource
        )

    }


    private val nearByCallback = object : CallBack() {
        override fun onSuccess(data: String?) {
            val result = GsonUtils2.fromJson(NearStationListInfo::class.java, data)
            // An empty or unparsable nearby list leaves the station tip untouched and reports that
            // no nearby option was shown.
            if (null == result || result.isEmpty()) {
                SubmitOrderSensorDataHelper.enterChooseShippingTime(prePosition,false)
                return
            }
            // The tip block is made visible only when more than one station comes back. With
            // exactly one, it keeps whatever visibility the layout gives it.
            if (result.size > 1) {
                clSelectTimeStationTip.visibility = View.VISIBLE
                SubmitOrderSensorDataHelper.enterChooseShippingTime(prePosition,true)
            }else{
                SubmitOrderSensorDataHelper.enterChooseShippingTime(prePosition,false)
            }
            // The click listener is attached whenever the list is non-empty. It passes the raw
            // JSON response to NearStationFragment, along with the fixed value 2, the current
            // station id and the city.
            tvSelectTimeCheckStationTip?.setOnClickListener {
                NearStationFragment.show(
                    mContext,
                    2,
                    StringUtils2.notNull(data),
                    mWorkStationId,
                    city
                )
            }
            // The tip text comes from the shipping-times response. An empty tip keeps the layout's
            // default text.
            if (showNearBy){
                if (!nearStationTip.isNullOrEmpty()){
                    tvSelectTimeStationTip.text = nearStationTip
                }
            }
        }

        // The base failure handling still runs, and the sensor event is sent with false so the
        // page-entry report happens even when the nearby lookup fails.
        override fun onFailure(code: Int, msg: String?, rowBytes: Int) {
            super.onFailure(code, msg, rowBytes)
            SubmitOrderSensorDataHelper.enterChooseShippingTime(prePosition,false)
        }
    }




}
