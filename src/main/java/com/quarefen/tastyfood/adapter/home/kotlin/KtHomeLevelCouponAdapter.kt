/*
 * Binds each NewMemberCoupon to an inflated coupon card, with the cards stacked in a single column
 * by LinearLayoutHelper. The amount is formatted by StringUtils2.formatMoney, a null use limit
 * shows as empty text, and the received mark appears only when received is true.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.bean.kotlin.NewMemberCoupon
import com.quarefen.tastyfood.databinding.ItemHomeNewMemberCouponBinding
import com.quarefen.tastyfood.util.StringUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * New-member coupons of the home level floor ("新客专享福利"), one card each; a tap goes to the
 * floor's page through onItemClickedListener.
 */
class KtHomeLevelCouponAdapter(val activity: Activity?, val title: String, val subTitle: String?) :
    BaseDelegateAdapter<KtHomeLevelCouponAdapter.ViewHolder, NewMemberCoupon>() {

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeNewMemberCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Every bind sets all three views and replaces the click listener, so a recycled card does not
     * keep an earlier coupon's state. The listener captures this bind's position and item and
     * passes them, with 0, to onItemClickedListener; the click is then reported to
     * SensorsDataAutoTrackHelper.
     */
    override fun onBindViewHolderSuccess(holder: ViewHolder, position: Int, item: NewMemberCoupon) {
        holder.binding.tvMoney.text = StringUtils2.formatMoney(item.amount)
        holder.binding.tvLimit.text = item.useLimit ?: ""
        holder.binding.ivReceived.visibility = if (item.received) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener { v ->
            onItemClickedListener?.onFloorClickedThroughRouter(position, item, 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    class ViewHolder(val binding: ItemHomeNewMemberCouponBinding) : RecyclerView.ViewHolder(binding.root)
}
