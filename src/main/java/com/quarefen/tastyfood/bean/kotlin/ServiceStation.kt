package com.quarefen.tastyfood.bean.kotlin

/**
 * The station (pick-up point / delivery area) the user is served from, kept by unnamed.StationHelper;
 * its id goes out as "stationId" with the requests. city and cityName are the flag and name of the
 * city it belongs to; fakerStation marks a default station that serves nobody's own address; nextDay and shop
 * say whether it delivers the next day and whether it is a shop.
 */
data class ServiceStation(
    var id: Int? = null,
    var name: String? = null,
    var cityId: Int? = 0,
    var userSelected: Boolean = false,
    var city: String? = null,
    var cityName: String? = null,
    var fakerStation: Boolean = false,
    var nextDay: Boolean = false,
    var shop: Boolean = false
)
