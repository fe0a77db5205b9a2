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
        val city: String = "",
        val cityName: String? = null,
        val enable: Boolean? = null,
        val address: String? = null,
        val distance: String? = null,
        val tags: List<String>? = null,
        val default: Boolean = false,
        val freeze: Boolean = false,
        val shop: Boolean? = null,
        val nextDay: Boolean? = null,
        /** Set by the station picker on the nearest station. */
        var lately: Boolean = false
    ) {
        fun convertServiceStation(): ServiceStation = ServiceStation(id, name, cityId, city = city, cityName = cityName)

        /** The picker's row for this station; a station the server does not mark disabled is enabled. */
        fun convertToStationModel(): StationModel = StationModel(
            id = id, name = name, city = city, cityName = cityName, address = address, distance = distance,
            tags = tags, enable = enable != false, default = default, freeze = freeze, lately = lately,
            shop = shop, nextDay = nextDay
        )
    }
}
