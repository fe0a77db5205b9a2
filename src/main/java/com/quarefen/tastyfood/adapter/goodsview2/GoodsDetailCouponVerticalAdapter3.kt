/*
 * Binds goods-detail coupons into vertical cards showing amount, name, minimum spend, category
 * scope and usage time. The card's button is tagged for SensorHelperOfGoods with the coupon name
 * and batch, and its taps go to the adapter's child-click listener. The button's look and text
 * depend on canReceive and on how many copies the user already holds.
 */
package com.quarefen.tastyfood.adapter.goodsview2

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GoodsDetail
import com.quarefen.tastyfood.util.SensorHelperOfGoods

import org.json.JSONObject

class GoodsDetailCouponVerticalAdapter3 : BaseQuickAdapter<GoodsDetail.CouponAndPromotion.Coupon, BaseViewHolder>(R.layout.item_goods_coupon) {
    override fun convert(helper: BaseViewHolder, coupon: GoodsDetail.CouponAndPromotion.Coupon?) {
        // A null coupon returns before anything is bound, leaving the recycled views as they were.
        if (coupon == null) {
            return
        }
        val extras = JSONObject().apply {
            put("couponName", coupon.couponName)
            put("couponBatch", coupon.couponBatch)
        }
        SensorHelperOfGoods.setComponentViewPropertiesWithExtra(helper.getView(R.id.tvButton), 31, extras)
        val receivedCount = coupon.receivedCount ?: 0
        // A null receivedCount counts as 0. For example, canReceive true with a count of 2 gives
        // hasReceived true, which shows the count text and the repeat-claim label.
        val hasReceived = coupon.canReceive && receivedCount > 0
        helper.addOnClickListener(R.id.tvButton)
                .setText(R.id.tvManony, coupon.amount)
                .setText(R.id.tvCouponName, coupon.couponName.toString())
                .setText(R.id.tvLimit, "满" + coupon.limitMinMoney + "元可用")
                .setText(R.id.tvDescription, if (coupon.categorysType.isNullOrEmpty()) "全场通用" else coupon.categorysType.toString())
                .setText(R.id.tvEndtime, coupon.useTime.toString())
                .setGone(R.id.ivReceived, coupon.received)
                .setGone(R.id.tvReceivedCount, hasReceived)
                .setText(R.id.tvReceivedCount, "已领" + receivedCount + "张")
        val tvButton = helper.getView<TextView>(R.id.tvButton)
        if (coupon.canReceive) {
            tvButton.visibility = View.VISIBLE
            tvButton.setTextColor(Color.WHITE)
            tvButton.setBackgroundResource(R.drawable.bg_radius_13_solid_green)
            tvButton.text = if (hasReceived) "再领一张" else "领取"
        } else {
            tvButton.text = "可用商品"
            tvButton.setTextColor(Color.parseColor("#00AD17"))
            tvButton.setBackgroundResource(R.drawable.bg_radius_13_solid_white_stroke_green)
            // When the coupon cannot be received, the button shows only if limitType is 2; every
            // other value hides it.
            tvButton.visibility = if (coupon.limitType != 2) View.GONE else View.VISIBLE
        }
    }

}
