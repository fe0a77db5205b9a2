package com.quarefen.tastyfood.bean.entity

import com.quarefen.tastyfood.bean.UserOrderBean
import com.quarefen.tastyfood.mvvm.ui.order.OrderButtonModel

/**
 * A page of the order list (or the special orders) as the server answers it: its sections and
 * whether another page follows.
 */
data class OrderListEntity(
    var sections: List<Section>? = null,
    var hasNextPage: Boolean? = false
) {
    data class Section(
        var lines: List<UserOrderBean.LinesBean>? = null,
        var hiddenAble: Boolean? = false,
        var showOnFold: Boolean? = false,
        var buttonTitle: String? = null,
        var city: String? = null,
        var route: String? = null,
        var buttons: List<OrderButtonModel>? = null,
        var orderId: Long? = null,
        var orderGuid: String? = null,
        var delay: Boolean? = false,
        var isOne: Boolean? = false
    )
}
