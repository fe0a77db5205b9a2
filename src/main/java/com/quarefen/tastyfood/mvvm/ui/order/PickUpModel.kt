package com.quarefen.tastyfood.mvvm.ui.order

import com.quarefen.tastyfood.bean.PickUpBean

/**
 * One pick-up waiting at a station: its orders, boxes, station and the code that opens them.
 */
data class PickUpModel(
    val orderIds: List<Long>? = null,
    val cabinets: List<PickUpBean.CabinetsBean>? = null,
    val city: String? = null,
    val compensation: String? = null,
    val delayReason: String? = null,
    val orderReceiver: PickUpBean.OrderReceiverBean? = null,
    val password: String? = null,
    val passwordTip: String? = null,
    val passwordTitle: String? = null,
    val remoteControl: Boolean? = false,
    val shipTime: String? = null,
    val shipTimeSlot: String? = null,
    val shippingTime: String? = null,
    val showConfirm: Boolean? = false,
    val showInvolvedOrders: Boolean? = false,
    val showPickByOther: Boolean? = false,
    val subLabel: String? = null,
    val tip: String? = null,
    val isHasNext: Boolean = false
)
