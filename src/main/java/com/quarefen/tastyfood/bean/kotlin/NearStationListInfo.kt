package com.quarefen.tastyfood.bean.kotlin

import com.quarefen.tastyfood.bean.ListEntity

/**
 * The stations near an address, as requestNearbyWorkStations answers them: a plain JSON array.
 */
class NearStationListInfo : ArrayList<NearStationInfo>(), ListEntity<NearStationInfo> {
    override fun getList(): List<NearStationInfo> = this
}
