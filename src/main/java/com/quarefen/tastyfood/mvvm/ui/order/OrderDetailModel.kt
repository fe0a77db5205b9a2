package com.quarefen.tastyfood.mvvm.ui.order

/**
 * The order detail screen: the status shown on top, the sections (cards) and the button bar.
 */
data class OrderDetailModel(
    val orderId: Long? = null,
    val orderGuid: String? = null,
    val orderStatus: String? = null,
    val sections: List<OrderSectionsModel>? = null,
    val buttons: List<OrderButtonModel>? = null
)
