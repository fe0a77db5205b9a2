/*
 * Binds the single service block of a goods detail page, placed by the vlayout LayoutHelper the
 * caller supplies. On each bind it first shows or hides the spec, cutoff, coupon-limit and service
 * sections from the data, then fills their texts and colour. It also wires the spec and service
 * sections to the navigator's screens and tags them for tracking. When the data is null every
 * section is hidden and the texts are left unset.
 */
package com.quarefen.tastyfood.adapter.goodsview2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GoodsDetail
import com.quarefen.tastyfood.util.SensorHelperOfGoods
import org.json.JSONException
import org.json.JSONObject
import unnamed.ProductNavigator

class GoodsDetailServiceAdapter3(
    private val mContext: Context,
    private val mLayoutHelper: LayoutHelper,
    private val mData: GoodsDetail.ServiceAndSpu?,
    private val mAction: ProductNavigator?
) : DelegateAdapter.Adapter<GoodsDetailServiceAdapter3.ViewHolder>() {

    companion object {
        /**
         * Maps null to an empty string so a TextView never receives null; non-null text passes
         * through unchanged.
         */
        fun null2Length0(s: String?): String = s ?: ""
    }

    /**
     * Returns the helper passed to the constructor, so the caller decides where and how this block
     * is laid out.
     */
    override fun onCreateLayoutHelper(): LayoutHelper = mLayoutHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_service, parent, false)
        return ViewHolder(v)
    }

    /**
     * The visibility checks run before the null-data block, so with null data all four sections
     * end up GONE; a whitespace-only string also counts as blank and hides its section.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //用以决定选中规格的布局
        holder.llSelectedSPU.visibility = if (mData?.spuLabel?.isNotBlank() == true) View.VISIBLE else View.GONE
        // This listener is set even when the section is hidden, and does nothing if no navigator
        // was given.
        holder.llSelectedSPU.setOnClickListener { mAction?.gotoSelectedSPU() }
        //截单时间
        holder.llLastTimeInfo.visibility = if (mData?.cutoffTip?.isNotBlank() == true) View.VISIBLE else View.GONE

        //红包限额
        holder.layoutLimit.visibility = if (mData?.couponLimit?.isNotBlank() == true) View.VISIBLE else View.GONE

        //服务说明
        holder.layoutService.visibility = if (mData?.serviceInfos?.isNotEmpty() == true) View.VISIBLE else View.GONE


        mData?.let { bean ->
            holder.tvSpuLabel.text = null2Length0(bean.spuLabel)

            holder.tvCutoffTip.text = null2Length0(bean.cutoffTip)
            // Red when the cutoff has been reached, otherwise the default dark text colour.
            holder.tvCutoffTip.setTextColor(Color.parseColor(if (bean.reachCutoff) "#FF2121" else "#242424"))

            holder.tvCouponLimit.text = null2Length0(bean.couponLimit)

            holder.tvServiceInfos.text = null2Length0(bean.support)

            // Only the first service entry's content is sent as tracking data below.
            val collection = bean.serviceInfos
            holder.layoutService.setOnClickListener { mAction?.gotoProductInfoServices() }

            SensorHelperOfGoods.setComponentViewProperties(holder.llSelectedSPU, 29)
            val jsonObject = JSONObject()
            // The JSONException from put is caught and printed, so the tracking call below still
            // runs with an empty object.
            try {
                jsonObject.put("serveSet", collection?.firstOrNull()?.content.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            SensorHelperOfGoods.setComponentViewPropertiesWithExtra(holder.layoutService, 20, jsonObject)
        }
    }

    /**
     * The adapter always shows exactly one item, whatever the data.
     */
    override fun getItemCount() = 1

    /**
     * A constant view type, so every bind uses the same holder layout.
     */
    override fun getItemViewType(position: Int) = 103

    /**
     * Looks up every child view once, when the holder is created, so binds reuse the references.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        //商品规格
        var tvSpuLabel: TextView = view.findViewById(R.id.tvSpuLabel)

        //截单时间
        var tvCutoffTip: TextView = view.findViewById(R.id.tvCutoffTip)

        //红包限额
        var tvCouponLimit: TextView = view.findViewById(R.id.tvCouponLimit)

        //服务说明
        var tvServiceInfos: TextView = view.findViewById(R.id.tvServiceInfos)

        var llSelectedSPU: ViewGroup = view.findViewById(R.id.llSelectedSPU)

        var llLastTimeInfo: ViewGroup = view.findViewById(R.id.llLastTimeInfo)

        var layoutLimit: ViewGroup = view.findViewById(R.id.layoutLimit)

        var layoutService: ViewGroup = view.findViewById(R.id.layoutService)

    }
}
