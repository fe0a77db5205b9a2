package com.quarefen.tastyfood.bean.kotlin

/**
 * The server's answer to "which station serves this place": the station it picked, which the
 * home and login pages turn into the app's ServiceStation, with the customer's own stations and the
 * stations nearby.
 */
data class LocateWorkStationInfo(
    val selectedWorkStation: WorkStation,
    val myWorkStationList: List<WorkStation>? = null,
    val nearbyWorkStationList: List<WorkStation>? = null
) {
    data class WorkStation(
        val id: Int? = null,
        val name: String? = null,
        val cityId: Int? = null,
        val city: String? = null,
        val cityName: String? = null,
        val enable: Boolean? = null
    ) {
        fun convertServiceStation(): ServiceStation = ServiceStation(id, name, cityId, city = city, cityName = cityName)
    }
}
