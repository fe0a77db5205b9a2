package com.quarefen.tastyfood.mvvm.ui.order

import com.quarefen.tastyfood.bean.entity.OrderDetilEntity
import com.quarefen.tastyfood.bean.entity.OrderListEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

/**
 * Maps the order detail; its sections are mapped as those of the order list.
 */
class OrderMapper : Mapper<OrderDetilEntity, OrderDetailModel> {
    override fun map(input: OrderDetilEntity): OrderDetailModel {
        return OrderDetailModel(
            input.orderId,
            input.orderGuid,
            input.orderStatus,
            OrderListMapper().map(OrderListEntity(input.sections)),
            input.buttons
        )
    }
}
