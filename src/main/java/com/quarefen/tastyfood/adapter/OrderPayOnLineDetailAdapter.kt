/*
 * Renders the online-payment result page as one vlayout delegate item: a success or failure
 * headline, two action buttons, the ordered lines, a cannot-cancel tip, analytics view properties
 * and an ad banner. The constructor fixes the success flag, order guid and error message. setData
 * and setCallBackData store the order view and tip that onBindViewHolder reads, so they take
 * effect only on binds that run after they are called. isBannerShow is shared across binds so the
 * banner is sized once.
 */
package com.quarefen.tastyfood.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.OrderCannotCancelTip
import com.quarefen.tastyfood.bean.UserOrderView
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineFragment
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineResultFragment
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.ScreenshotUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView1
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject

class OrderPayOnLineDetailAdapter(
    private val context: Context?,
    private val layoutHelper: LayoutHelper,
    private val success: Boolean,
    private val orderGuid: String?,
    private val errorMsg: String?,
    private val fragment: OrderPayOnLineResultFragment
) : DelegateAdapter.Adapter<OrderPayOnLineDetailAdapter.ViewHolder>() {
    /**
     * Rebuilt on every successful bind that has order data, from that order's lines.
     */
    private var orderAdapter: MakeOrderResultAdapter? = null
    private val SUCCESS_VIEW = 1
    private val FAIL_VIEW = 2
    /**
     * Adapter-wide rather than per holder: once set, later binds, even into a new holder, skip the
     * banner setup.
     */
    private var isBannerShow = false
    /**
     * When this is null or its text is empty, tvCancelTip is hidden whatever the success or
     * failure text set earlier.
     */
    private var mOrderCannotCancelTip: OrderCannotCancelTip? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
                R.layout.fragment_order_pay_online,
                parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The root view's selected state carries the success flag.
        holder.itemView.isSelected = success
        if (orderInfo != null) {
            val heads: List<UserOrderView.HeadsDTO?>? = orderInfo!!.heads
            // Needs at least two heads; with fewer, neither button gets a caption or a click
            // listener from this bind.
            if (heads != null && heads.size > 1) {
                holder.tvLeftBtn?.setText(heads[0]!!.caption)
                holder.tvRightBtn?.setText(heads[1]!!.caption)
                // On failure the captions from heads are replaced, but heads must still hold two
                // entries to reach this point.
                if (!success) {
                    //支付失败,按钮先写死。
                    holder.tvLeftBtn?.setText("查看订单")
                    holder.tvRightBtn?.setText("重新支付")
                    holder.tvRightBtn?.setTextColor(ColorStateList.valueOf(Color.WHITE))
                    holder.tvRightBtn?.setBackgroundResource(R.drawable.bg_radius_20_start_00bf19_end_00cc52)
                }
                // On success it routes to the first head's goTo and then finishes the host
                // activity; on failure it opens the order detail for orderGuid.
                holder.tvLeftBtn?.setOnClickListener { v ->
                    if (success) {
                        RouterNavigator.navigate(context, heads[0]!!.goTo)
                        fragment.requireActivity().finish()
                    } else {
                        UserOrderDetailFragment.show(context, -1L, orderGuid, 4);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                holder.tvRightBtn?.setOnClickListener { v ->
                    if (success) {
                        RouterNavigator.navigate(context, heads[1]!!.goTo)
                        fragment.requireActivity().finish()
                    } else {
                        // Retrying payment needs an order guid; with one, a null context still
                        // throws through context!!.
                        if (orderGuid != null) {
                            OrderPayOnLineFragment.show(context!!, orderGuid, false)
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
        if (success) {
            holder.tvCancelTip?.setText("订单确认后将无法取消")
            holder.tvPayState?.setText("支付成功")
            if (orderInfo != null) {
                holder.llOrderDetailShow?.setVisibility(View.VISIBLE)
                // 赋值
                orderAdapter = MakeOrderResultAdapter(context, orderInfo?.lines)
                holder.recycler?.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
                holder.recycler?.setAdapter(orderAdapter)
            } else {
                holder.llOrderDetailShow?.setVisibility(View.GONE)
            }
        } else {
            // An empty errorMsg falls back to the generic already-paid hint.
            if (StringUtils2.isEmpty(errorMsg)) {
                holder.tvCancelTip?.setText("如您已支付可稍后查询订单状态，无需重复支付")
            } else {
                holder.tvCancelTip?.setText(errorMsg)
            }
            holder.tvPayState?.setText("支付失败")
            holder.llOrderDetailShow?.setVisibility(View.GONE)
        }

        //limit cancel tip
        if (mOrderCannotCancelTip != null && !StringUtils2.isEmpty(mOrderCannotCancelTip!!.cannotCancelOrderTip)) {
            holder.tvCancelTip?.setVisibility(View.VISIBLE)
            if (success) {
                holder.tvCancelTip?.setText(mOrderCannotCancelTip!!.cannotCancelOrderTip)
            }
        } else {
            holder.tvCancelTip?.setVisibility(View.GONE)
        }

        //左侧按钮渠道
        val leftObj = JSONObject()
        try {
            if (success) {
                leftObj.put("componentId", 30)
            } else {
                leftObj.put("componentId", 59)
                leftObj.put("extra", "giud=$orderGuid")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().setViewProperties(holder.tvLeftBtn, leftObj)

        //右侧按钮渠道
        val rightObj = JSONObject()
        try {
            if (success) {
                rightObj.put("componentId", 59)
                rightObj.put("extra", "giud=$orderGuid")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().setViewProperties(holder.tvRightBtn, rightObj)

        //banner
        if (!isBannerShow) {
            // With no headerView, params stays null and the height assignment is skipped.
            var params = if (holder.headerView != null) holder.headerView!!.getLayoutParams() else null
            // The banner spans the screen width minus 32dp and keeps a 32:10 ratio. For example, a
            // 1080 px screen at 3x density gives 1080 - 96 = 984, so the height is 984 / 32 * 10 =
            // 307.5, truncated to 307.
            val bannerWidth = (ScreenshotUtil.getScreenWidth(context) - DensityUtil.dp2px(32.0f)).toFloat()
            params?.height = (bannerWidth / 32 * 10)
                    .toInt()
            holder.headerView?.setLayoutParams(params)
            holder.headerView?.setType(1021)
            holder.headerView?.stopAutoScroll()
            isBannerShow = true
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    fun setData(data: UserOrderView?) {
        orderInfo = data
    }

    fun setCallBackData(cannotCancelOrderTip: OrderCannotCancelTip?) {
        mOrderCannotCancelTip = cannotCancelOrderTip
    }

    /**
     * When null, the button block is skipped and the detail section is hidden, even on success.
     */
    private var orderInfo: UserOrderView? = null
    /**
     * Always a single item; every piece of page state is bound into this one holder.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Each view is looked up once and kept nullable, so a layout without one of these ids skips
     * that step through the ?. calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCancelTip: TextView? = itemView.findViewById(R.id.tvCancelTip)

        val tvPayState: TextView? = itemView.findViewById(R.id.tvPayState)

        val tvLeftBtn: TextView? = itemView.findViewById(R.id.tvLeftBtn)

        val tvRightBtn: TextView? = itemView.findViewById(R.id.tvRightBtn)

        val llOrderDetailShow: LinearLayout? = itemView.findViewById(R.id.llOrderDetailShow)

        val recycler: RecyclerView? = itemView.findViewById(R.id.recycler)

        val headerView: AdvertisementBannerView1? = itemView.findViewById(R.id.headerView)
    }
}
