/*
 * Converts an OrderListEntity into a list of OrderSectionsModel, creating one model per section.
 * Each model copies that section's fields without changing them.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import com.quarefen.tastyfood.bean.entity.OrderListEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class OrderListMapper : Mapper<OrderListEntity, List<OrderSectionsModel>> {
    override fun map(input: OrderListEntity): List<OrderSectionsModel> {
        // Null sections give an empty list instead of null. The constructor arguments are
        // positional, so their order must match OrderSectionsModel.
        return input.sections?.map {
            OrderSectionsModel(
                it.lines,
                it.hiddenAble,
                it.showOnFold,
                it.buttonTitle,
                it.city,
                it.route,
                it.buttons,
                it.orderId,
                it.orderGuid,
                it.delay,
                it.isOne
                )
        } ?: arrayListOf()
    }
}
