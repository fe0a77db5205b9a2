package com.quarefen.tastyfood.bean.entity

import com.quarefen.tastyfood.bean.PickUpBean

/**
 * The pick-ups waiting for the user, as orderView/wholeToPickup answers them: those at pick-up
 * fridges (work stations) and the others, each with its count for the tab titles.
 */
data class WholePickupEntity(
    var workStationPickupCount: Int? = 0,
    var otherPickupCount: Int? = 0,
    var workStationPickups: List<PickUpBean>? = null,
    var otherPickups: List<PickUpBean>? = null
)
