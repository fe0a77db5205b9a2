package com.quarefen.tastyfood.bean.kotlin

/**
 * The station (pick-up point / delivery area) the user is served from, kept by unnamed.StationHelper;
 * its id goes out as "stationId" with the requests.
 */
data class ServiceStation(
    var id: Int? = null,
    var name: String? = null,
    var cityId: Int? = null,
    var userSelected: Boolean = false
)
