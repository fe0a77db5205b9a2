package com.quarefen.tastyfood.bean.entity

import com.quarefen.tastyfood.mvvm.ui.order.OrderButtonModel

/**
 * One order as orderView/detail answers it: its status, its sections (cards, as in the order list)
 * and the buttons of the bottom bar.
 */
data class OrderDetilEntity(
    var orderId: Long? = null,
    var orderGuid: String? = null,
    var orderStatus: String? = null,
    var sections: List<OrderListEntity.Section>? = null,
    var buttons: List<OrderButtonModel>? = null
)
