package com.quarefen.tastyfood.bean.kotlin

/**
 * The server's answer to "which station serves this place": the station it picked, which the
 * home and login pages turn into the app's ServiceStation.
 */
data class LocateWorkStationInfo(
    val selectedWorkStation: WorkStation
) {
    data class WorkStation(
        val id: Int? = null,
        val name: String? = null,
        val cityId: Int? = null
    ) {
        fun convertServiceStation(): ServiceStation = ServiceStation(id, name, cityId)
    }
}
