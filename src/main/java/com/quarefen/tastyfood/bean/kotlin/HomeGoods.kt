package com.quarefen.tastyfood.bean.kotlin

import com.quarefen.tastyfood.widget.VPRecyclerView

/**
 * A product of a home page goods strip (the daily must-buy floor): names, picture, unit, prices
 * (MAX member prices first when there are any), the activity label and the route of a boutique
 * product. The strip adds one last entry of its own that leads to the full list (jumpAddress),
 * and keeps its pull state in ioScrollState. markCode, boughtInfo
 * (the sales line) and bizType go into its exposure record.
 */
data class HomeGoods(
    var type: Int? = null,
    var productId: Int? = null,
    var productName: String? = null,
    var pic: String? = null,
    var pictureUrl: String? = null,
    var unit: String? = null,
    var soldOut: Boolean? = null,
    var route: String? = null,
    var activityLabel: String? = null,
    var priceList: List<Price>? = null,
    var maxPriceList: List<Price>? = null,
    var jumpAddress: String? = null,
    var ioScrollState: VPRecyclerView.IOScrollState? = null,
    var markCode: String? = null,
    var boughtInfo: String? = null,
    var bizType: Int = 0
)
