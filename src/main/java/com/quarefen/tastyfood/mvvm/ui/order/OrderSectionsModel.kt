package com.quarefen.tastyfood.mvvm.ui.order

import com.quarefen.tastyfood.bean.UserOrderBean

/**
 * One card of the order list or of the order detail: its lines (rows by name), its buttons and the
 * order it belongs to. isOne marks a card that stands alone (no background of its own).
 */
data class OrderSectionsModel(
    var lines: List<UserOrderBean.LinesBean>? = null,
    val hiddenAble: Boolean? = false,
    val showOnFold: Boolean? = false,
    val buttonTitle: String? = null,
    val city: String? = null,
    val route: String? = null,
    val buttons: List<OrderButtonModel>? = null,
    val orderId: Long? = null,
    val orderGuid: String? = null,
    val delay: Boolean? = false,
    var isOne: Boolean? = false
)
