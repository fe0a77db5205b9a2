/*
 * Renders each goods-detail coupon as a row whose receive button changes its text, colour,
 * background and enabled state according to coupon.received. Taps on the button are registered
 * through addOnClickListener, so they reach the adapter's child-click listener rather than being
 * handled here. Before binding, the button is tagged for SensorHelperOfGoods with the coupon name
 * as JSON extra.
 */
package com.quarefen.tastyfood.adapter.goodsview2

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GoodsDetail
import com.quarefen.tastyfood.util.SensorHelperOfGoods

import org.json.JSONObject

/**
 * 优惠券适配器
 */
class GoodsDetailCouponItemAdapter3 : BaseQuickAdapter<GoodsDetail.CouponAndPromotion.Coupon, BaseViewHolder>(R.layout.item_goods_detail_coupon) {

    override fun convert(holder: BaseViewHolder, coupon: GoodsDetail.CouponAndPromotion.Coupon) {
        val extras = JSONObject().apply {
            put("couponName", coupon.couponName)
        }
        SensorHelperOfGoods.setComponentViewPropertiesWithExtra(holder.getView(R.id.tvReceive), 28, extras)
        // In this library setGone with true keeps the view visible, so layoutDivider is shown only
        // for received coupons, whose button is also disabled.
        holder.setText(R.id.tvCouponName, "满${coupon.limitMinMoney}减${coupon.amount}")
            .addOnClickListener(R.id.tvReceive)
            .setTextColor(R.id.tvReceive, Color.parseColor(if (coupon.received) "#FF6100" else "#FFFFFF"))
            .setBackgroundRes(R.id.tvReceive, if (coupon.received) R.mipmap.bg_right_ticket_received else R.mipmap.bg_right_ticket_unreceived)
            .setGone(R.id.layoutDivider, coupon.received)
            .setText(R.id.tvReceive, if (coupon.received) "已领" else "领取")
            // 已领取状态无效化
            .setEnabled(R.id.tvReceive, coupon.received.not())
    }

}
