/*
 * Fills one popup row per promotion with its type name and description, and sets the arrow's
 * visibility from canGoToPiecePage. Each row's view is then tagged for tracking with the product
 * id given to the constructor and that promotion's id.
 */
package com.quarefen.tastyfood.adapter.goodsview2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GoodsDetail
import com.quarefen.tastyfood.util.SensorHelperOfGoods
import org.json.JSONObject

class GoodsPromotionPopItemAdapter3(val productId: Int) : BaseQuickAdapter<GoodsDetail.CouponAndPromotion.Promotion, BaseViewHolder>(R.layout.item_promotion_with_arrow) {
    override fun convert(holder: BaseViewHolder, item: GoodsDetail.CouponAndPromotion.Promotion) {
        holder.setText(R.id.tvPromotionType, item.typeName)
            .setText(R.id.tvPromotionName, item.description)
            .setGone(R.id.ivArrow, item.canGoToPiecePage)
        // A new JSON object is built on every bind, so a recycled row never carries another
        // promotion's id.
        val jsonObject = JSONObject()
        jsonObject.put("ssuid", productId)
        jsonObject.put("promotionId", item.id)
        SensorHelperOfGoods.setViewProperties2(
            holder.itemView,
            49,
            50,
            jsonObject
        )
    }
}
