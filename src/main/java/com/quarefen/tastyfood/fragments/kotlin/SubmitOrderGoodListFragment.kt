/*
 * Shows the goods in an order being submitted as a divider-separated list. Arguments arrive in a
 * Bundle built by getBundle, are copied into fields by initBundle, and are all passed to
 * ApiRequests.loadProductPreparation in onRefresh. The raw JSON array reply is wrapped into an
 * object so Gson can parse it. A failed request opens a one-button dialog and logs the message to
 * analytics. The companion object builds the Bundle and opens this page through UrlRouter.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.adapter.kotlin.SubmitOrderGoodListAdapter
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment
import com.quarefen.tastyfood.bean.ListEntity
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.SubmitOrderGoodInfo
import com.quarefen.tastyfood.bean.SubmitOrderGoodListInfo
import com.quarefen.tastyfood.fragments.submit_order.SubmitOrderSensorDataHelper
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.SensorHelperOfSettlement
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.UrlRouter
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.widget.DividerItemDecoration
import com.quarefen.tastyfood.widget.SelectorDialog
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject

class SubmitOrderGoodListFragment : BaseGeneralRecyclerFragment<SubmitOrderGoodInfo>(),
    ScreenAutoTracker {

    /**
     * Defaults below apply only when initBundle gets a null Bundle.
     */
    private var mFlag = 0
    private var mTime: String? = null
    private var mUniqueId = ""
    private var mSlot = -1
    private var mOrderType = 1000
    private var mProductSource = 1


    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // With a non-null Bundle, a missing int key reads as 0, not as the field default; for
        // example, slot becomes 0 rather than -1. getBundle always writes every key, so its
        // Bundles avoid this.
        if (null != bundle) {
            mFlag = bundle.getInt(BUNDLE_KEY_FLAG)
            mUniqueId = bundle.getString(BUNDLE_KEY_UNIQUE_ID, "")
            mSlot = bundle.getInt(BUNDLE_KEY_SLOT)
            mTime = bundle.getString(BUNDLE_KEY_TIME)
            mOrderType = bundle.getInt(BUNDLE_KEY_ORDER_TYPE)
            mProductSource = bundle.getInt(BUNDLE_KEY_PRODUCT_SOURCE)
        }
    }

    override fun onRefresh() {
        ApiRequests.loadProductPreparation(requestCallback, mFlag, mUniqueId, mSlot, mTime, mOrderType, mProductSource)
    }

    /**
     * Int.MAX_VALUE is the largest possible page size, so no list returned here can reach it.
     */
    override fun getPageSize(): Int {
        return Int.MAX_VALUE
    }

    override fun onRequestError(error: Int, message: String?) {
        // The left button is hidden, so the right button is the only way to confirm. Its click
        // both dismisses the dialog and reports the click to analytics.
        val dialog = DialogUtil.createDialog(mContext)
        dialog.setTitleText("温馨提示")
        dialog.hideLeftButton()
        dialog.setMessageText(StringUtils2.toStringOfNotNull(message))
        dialog.setMybtnRightOnClickListener { onDialogConfirm(dialog, it) }
        dialog.show()

        SubmitOrderSensorDataHelper.popReminder(message)
    }

    private fun onDialogConfirm(dialog: SelectorDialog, view: View) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The reply is a bare JSON array, so it is wrapped as the list field of an object before Gson
     * parses it into SubmitOrderGoodListInfo. For example, "[{…}]" becomes "{list:[{…}]}". A null
     * json turns into the text "null", which gives "{list:null}".
     */
    override fun parseResponse(json: String?, queueIndex: Int): ListEntity<SubmitOrderGoodInfo> {
        val response = "{list:" + json.toString() + "}"
        return GsonUtils2.toBean<SubmitOrderGoodListInfo>(
            SubmitOrderGoodListInfo::class.java,
            response
        ) as ListEntity<SubmitOrderGoodInfo>
    }

    override fun createAdapter(): BaseRecyclerAdapter<SubmitOrderGoodInfo> {
        return SubmitOrderGoodListAdapter(this)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return DividerItemDecoration(activity, 1)
    }

    override fun getTrackProperties(): JSONObject {
        return SensorHelperOfSettlement.getSettlementRouterJson(82)
    }

    override fun getScreenUrl(): String {
        return ""
    }

    companion object {
        // extras key
        private const val BUNDLE_KEY_TIME = "submit_order_good_list_time"
        private const val BUNDLE_KEY_UNIQUE_ID = "submit_order_good_list_unique_id"
        private const val BUNDLE_KEY_SLOT = "submit_order_good_list_slot"
        private const val BUNDLE_KEY_FLAG = "submit_order_good_list_flag"
        private const val BUNDLE_KEY_ORDER_TYPE = "submit_order_good_list_order_type"
        private const val BUNDLE_KEY_PRODUCT_SOURCE = "submit_order_good_list_product_source"

        /**
         * slot and time default to -1 and null, the same defaults getBundle uses.
         */
        fun show(
            context: Context?,
            flag: Int,
            uniqueId: String,
            orderType: Int,
            productSource: Int,
            slot: Int = -1,
            time: String? = null
        ) {
            val extras = getBundle(flag, uniqueId, orderType, productSource, slot, time)
            UrlRouter.startSimpleBack(
                context,
                SimpleBackPage.SUBMIT_ORDER_GOODS_LIST,
                extras
            )
        }

        fun getBundle(
            flag: Int,
            uniqueId: String,
            orderType: Int,
            productSource: Int,
            slot: Int = -1,
            time: String? = null
        ): Bundle? {
            // Every key is written, including slot as -1 and time as null when they are left out.
            // This way initBundle reads back exactly these values instead of getInt's 0.
            val extras = Bundle()
            extras.putInt(BUNDLE_KEY_FLAG, flag)
            extras.putString(BUNDLE_KEY_UNIQUE_ID, uniqueId)
            extras.putInt(BUNDLE_KEY_SLOT, slot)
            extras.putString(BUNDLE_KEY_TIME, time)
            extras.putInt(BUNDLE_KEY_ORDER_TYPE, orderType)
            extras.putInt(BUNDLE_KEY_PRODUCT_SOURCE, productSource)
            return extras
        }
    }
}
