package com.quarefen.tastyfood.adapter.goodsview2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GoodsDetail

/**
 * The promotions of the goods page's coupon and promotion floor: one row each, its kind and its
 * text. couponsEmpty tells whether the floor shows no coupon row above the promotions.
 */
class GoodsDetailPromotionItemAdapter3(val couponsEmpty: Boolean) :
    BaseQuickAdapter<GoodsDetail.CouponAndPromotion.Promotion, BaseViewHolder>(R.layout.item_promotion) {
    override fun convert(holder: BaseViewHolder, item: GoodsDetail.CouponAndPromotion.Promotion) {
        holder.setText(R.id.tvPromotionType, item.typeName)
            .setText(R.id.tvPromotionName, item.description)
    }
}
