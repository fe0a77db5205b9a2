/*
 * Shows the coupons available for an order being submitted and returns the user's pick to the
 * submit screen. Callers use show or getBundle to pack the request parameters, initBundle unpacks
 * them, and onRefresh sends them to ApiRequests.requestGroupCoupons. parseResponse flattens the
 * grouped response into one list, marking the coupon that was already chosen and the header of
 * each titled group, and stores that coupon for the screen-view event sent in onRequestComplete. A
 * tap reaches onCouponSelectedChange: an unusable coupon opens a tip dialog, while a usable one is
 * posted on EventBus and the host activity finishes.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.adapter.kotlin.SubmitOrderSelectCouponAdapter
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment
import com.quarefen.tastyfood.bean.ListEntity
import com.quarefen.tastyfood.bean.NewSubmitOrderSelectCouponList
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.SubmitOrderSelectCouponInfo
import com.quarefen.tastyfood.bean.SubmitOrderSelectCouponList
import com.quarefen.tastyfood.fragments.UserCouponExchangeFragment
import com.quarefen.tastyfood.fragments.submit_order.SubmitOrderSensorDataHelper
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.SensorHelperOfSettlement
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.widget.SelectorDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * 提交订单 选择优惠券
 */
class SubmitOrderSelectCouponFragment : BaseGeneralRecyclerFragment<SubmitOrderSelectCouponInfo>(),
        SubmitOrderSelectCouponAdapter.CouponSelectedChange {

    private val INIT = 0x01
    private val REFRESHING = 0
    /**
     * Coupon id to preselect. -1 means none, and the same value is written into a coupon's id when
     * the user taps the coupon that is already selected.
     */
    private var mSelectedCouponId = -1
    private var mFlag = 0
    private var mUniqueId = ""
    /**
     * Switches between INIT and REFRESHING. onRefreshing sets REFRESHING and onRequestComplete
     * resets it to INIT, so onRequestError can tell a user-started refresh from the first load.
     */
    private var requestDataType = INIT
    private var isDataInitiated = false
    private var mOrderType = 1000
    private var mProductSource = 1 //调取订单优惠券接口使用
    private var selectedCoupon: SubmitOrderSelectCouponInfo? = null

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            // Bundle.getInt returns 0 for a missing key, so a bundle without these keys replaces
            // the field defaults (-1, 1000, 1) with 0.
            mSelectedCouponId = it.getInt(BUNDLE_KEY_SELECTED_COUPON_ID)
            mFlag = it.getInt(BUNDLE_KEY_FLAG)
            mUniqueId = it.getString(BUNDLE_KEY_UNIQUE_ID, "")
            mOrderType = it.getInt(BUNDLE_KEY_ORDER_TYPE)
            mProductSource = it.getInt(BUNDLE_KEY_PRODUCT_SOURCE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 忽略此容器的SA埋点
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(SubmitOrderSelectCouponFragment::class.java)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // Only a BaseActivity host gets the green action button, and it opens the exchange page
        // through onExchangeClick.
        if (activity is BaseActivity) {
            (activity as BaseActivity).setOperationActionWithColor("兑换",
                    Color.parseColor("#00AD17")) { v -> onExchangeClick(v) }
        }
    }

    override fun onLoadMore() {
        // No further request is made here. The whole list comes from the single refresh request,
        // so load-more only sets the adapter state.
        adapter.setState(1, true)
    }

    override fun onRefresh() {
        super.onRefresh()
        // All five values come from initBundle, so the request matches the order that opened this
        // screen.
        ApiRequests.requestGroupCoupons(requestCallback, mFlag, mUniqueId, mOrderType, mProductSource)
        isDataInitiated = true
    }

    override fun onRequestComplete() {
        super.onRequestComplete()
        isDataInitiated = false
        requestDataType = INIT
        // selectedCoupon is still null when no item's id matched mSelectedCouponId, and the event
        // is then sent without coupon fields.
        sensorTrack(selectedCoupon)
    }

    override fun onRequestFailed() {
        super.onRequestFailed()
        isDataInitiated = false
    }

    @Synchronized
    override fun onRefreshing() {
        super.onRefreshing()
        requestDataType = REFRESHING
    }

    override fun onRequestError(error: Int, message: String?) {
        // A toast appears only for error code -1000 during a user refresh while the empty layout
        // is not in state 1. The message goes to popReminder in every case.
        if (error == -1000 && requestDataType == REFRESHING && emptyLayout.errorState != 1) {
            AppContext.showToast("网络异常，请检查后重试")
        }
        SubmitOrderSensorDataHelper.popReminder(message)
    }

    /**
     * parseResponse and onRefreshing both lock the fragment instance, so neither runs while the
     * other is running.
     */
    @Synchronized
    override fun parseResponse(json: String, queueIndex: Int): ListEntity<SubmitOrderSelectCouponInfo?>? {
        // The raw response is placed under a SourceData key so Gson can map it onto
        // NewSubmitOrderSelectCouponList.
        val newSubmitOrderSelectCouponList = GsonUtils2.fromJson(NewSubmitOrderSelectCouponList::class.java, "{SourceData:$json}")
        val list = SubmitOrderSelectCouponList()
        val sourceList: MutableList<SubmitOrderSelectCouponInfo?> = ArrayList()
        // Set to the index of the current group whenever its title is non-empty, so the check
        // inside the loop marks the first item of each titled group. For example, group 0 with no
        // title and 3 items, then group 1 titled with 2 items, gives a flat list of 5 items, and
        // the item at position 3 carries the header.
        var firstTitlePosition = -1
        newSubmitOrderSelectCouponList.sourceData.forEachIndexed { index, orderCouponWrapper ->
            val title = orderCouponWrapper.title as String

            if (!TextUtils.isEmpty(title)) {
                firstTitlePosition = index
            }
            orderCouponWrapper.items.forEachIndexed { subIndex, sunCouponInfo ->
                if ( index == firstTitlePosition && subIndex == 0 && !TextUtils.isEmpty(title)) {
                    sunCouponInfo.isFirstDisenable = true
                    sunCouponInfo.canNotUseTitle = "因配送范围导致以下优惠券暂不可用"
                }
                sourceList.add(sunCouponInfo)
                // Every item whose id matches is flagged as selected. If several match, the last
                // one becomes selectedCoupon.
                if (sunCouponInfo.id == mSelectedCouponId) {
                    sunCouponInfo.isSelected = true
                    selectedCoupon = sunCouponInfo
                }
            }
        }
        list.list.addAll(sourceList)
        return list
    }

    private fun sensorTrack(info: SubmitOrderSelectCouponInfo?) {
        val json = SensorHelperOfSettlement.getSettlementRouterJson(83)
        val extra = JSONObject()
        try {
            if (info != null) {
                extra.put("couponName", info.couponName)
                extra.put("couponBatch", info.batchId)
            }
            // The extra field is written even when info is null, and then it holds an empty
            // object.
            json.put("extra", SensorHelperOfSettlement.getExtraString(extra))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().track("\$AppViewScreen", json)
        // Auto-tracking for this fragment is switched off in onCreate, so the screen view is
        // reported here by hand after each successful load.
        SensorsDataAPI.sharedInstance().trackViewScreen(SubmitOrderSelectCouponFragment::class.java)
    }

    override fun createAdapter(): BaseRecyclerAdapter<SubmitOrderSelectCouponInfo> {
        return SubmitOrderSelectCouponAdapter(this, this)
    }

    override fun onCouponSelectedChange(coupon: SubmitOrderSelectCouponInfo) {
        try {
            // An unusable coupon only opens a dialog with a single button that shows its
            // canMessage. The screen stays open and nothing is posted.
            if (!coupon.isCanUse()) {
                val cDialog = DialogUtil.createTipDialog(activity)
                cDialog.setTitleText("温馨提示")
                cDialog.hideLeftButton()
                cDialog.setMessageText(coupon.canMessage)
                cDialog.setMybtnRightOnClickListener(View.OnClickListener { view -> onDismissClick(cDialog, view) })
                cDialog.show()
            } else {
                try {
                    val map: MutableMap<String, Any> = HashMap()
                    map["pageType"] = "结算"
                    map["prePosition"] = "提交订单"
                    map["page"] = 24
                    val couponName = coupon.couponName
                    map["couponName"] = couponName
                    map["couponAmt"] = coupon.amount
                    SensorsTracker.trackEvent("activation", SensorsTracker.mapToJsonWithModule(map))
                } catch (e: Exception) {
                    Log.e("activation", e.message)
                }
                // Tapping the current choice posts it with id -1, the same value this screen uses
                // for no selection.
                if (coupon.isSelected) {
                    coupon.id = -1
                }
                // The posted object is the adapter's own item, including any id change made above.
                EventBus.getDefault().post(coupon)
                activity?.finish()
            }
        } catch (e: Exception) {
            // Any exception in the handler, whether from the dialog, tracking or posting, ends in
            // this toast instead of a crash.
            AppContext.showToast("刷新中，请勿操作")
        }
    }

    private fun onExchangeClick(v: View) {
        UserCouponExchangeFragment.launch(activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        private const val BUNDLE_KEY_SELECTED_COUPON_ID = "submit_order_select_coupon_selected_coupon_id"
        private const val BUNDLE_KEY_FLAG = "submit_order_select_coupon_flag"
        private const val BUNDLE_KEY_UNIQUE_ID = "submit_order_select_coupon_unique_id"
        private const val BUNDLE_KEY_ORDER_TYPE = "submit_order_select_coupon_order_type"
        private const val BUNDLE_KEY_PRODUCT_SOURCE = "submit_order_select_coupon_product_source"

        /**
         * The arguments go through getBundle and open the SUBMIT_ORDER_SELECT_COUPON simple-back
         * page, whose fragment reads them in initBundle.
         */
        fun show(context: Context?, flag: Int, uniqueId: String, couponId: Int, orderType: Int, productSource: Int) {
            UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.SUBMIT_ORDER_SELECT_COUPON,
                    getBundle(flag, uniqueId, couponId, orderType, productSource))
        }

        /**
         * The keys must match the ones read in initBundle. A key written here but not read there
         * is ignored.
         */
        fun getBundle(flag: Int, uniqueId: String, couponId: Int, orderType: Int, productSource: Int): Bundle? {
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_FLAG, flag)
            bundle.putString(BUNDLE_KEY_UNIQUE_ID, uniqueId)
            bundle.putInt(BUNDLE_KEY_SELECTED_COUPON_ID, couponId)
            bundle.putInt(BUNDLE_KEY_ORDER_TYPE, orderType)
            bundle.putInt(BUNDLE_KEY_PRODUCT_SOURCE, productSource)
            return bundle
        }
    }

    /**
     * Closes the tip dialog opened for an unusable coupon and records the button click for
     * analytics.
     */
    private fun onDismissClick(dialog: SelectorDialog?, view: View) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
