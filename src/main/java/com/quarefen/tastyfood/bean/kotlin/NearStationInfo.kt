package com.quarefen.tastyfood.bean.kotlin

import com.quarefen.tastyfood.bean.Entity

/**
 * A station near the customer's address (id is Entity's): where it is, how far, whether the
 * customer already has an address there (had), its tags and kind (freezer box, shop, next-day
 * delivery), and the pick-up time it tells.
 */
data class NearStationInfo(
    var address: String? = null,
    var had: Boolean = false,
    var distance: String? = null,
    var distanceValue: Int = 0,
    var hasFreezeBox: Boolean = false,
    var title: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var lately: Boolean = false,
    var name: String? = null,
    var phone: String? = null,
    var pickupTime: String? = null,
    var timeTip: String? = null,
    var workTime: String? = null,
    var stationTags: List<String>? = null,
    var city: String? = null,
    var isShop: Boolean = false,
    var isNextDay: Boolean = false
) : Entity()
