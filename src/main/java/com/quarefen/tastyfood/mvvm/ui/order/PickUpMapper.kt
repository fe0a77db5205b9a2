/*
 * Converts a PickUpEntity into a list of PickUpModel. The entity is mapped element by element, and
 * each element's fields are copied unchanged into a new model.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import com.quarefen.tastyfood.bean.entity.PickUpEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class PickUpMapper: Mapper<PickUpEntity, List<PickUpModel>> {
    override fun map(input: PickUpEntity): List<PickUpModel> {
        // The entity itself is mapped, so an empty entity yields an empty list; unlike
        // OrderListMapper, there is no null fallback here.
        return input.map {
            // Nineteen positional arguments are passed, so their order must match the PickUpModel
            // constructor exactly.
            PickUpModel(
                it.orderIds,
                it.cabinets,
                it.city,
                it.compensation,
                it.delayReason,
                it.orderReceiver,
                it.password,
                it.passwordTip,
                it.passwordTitle,
                it.remoteControl,
                it.shipTime,
                it.shipTimeSlot,
                it.shippingTime,
                it.showConfirm,
                it.showInvolvedOrders,
                it.showPickByOther,
                it.subLabel,
                it.tip,
                it.isHasNext
            )
        }
    }
}
