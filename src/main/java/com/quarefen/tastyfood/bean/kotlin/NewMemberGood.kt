package com.quarefen.tastyfood.bean.kotlin

import com.quarefen.tastyfood.widget.VPRecyclerView

/**
 * A product of the home page's new customer floor: its name, picture and price. The floor adds
 * one last entry of its own, carrying the floor's link (jumpAddress), and keeps its pull state in ioScrollState.
 */
data class NewMemberGood(
    var productName: String? = null,
    var productIcon: String? = null,
    var price: Double? = null,
    var jumpAddress: String? = null,
    var ioScrollState: VPRecyclerView.IOScrollState? = null
)
