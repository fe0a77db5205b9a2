package com.quarefen.tastyfood.adapter.goodsview2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quarefen.tastyfood.R

/**
 * The selling points (labels) of the goods page's price floor, in a horizontal row.
 */
class SellingPointAdapter3 : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_selling_point) {

    override fun convert(holder: BaseViewHolder, label: String) {
        holder.setText(R.id.tvContent, label)
    }
}
