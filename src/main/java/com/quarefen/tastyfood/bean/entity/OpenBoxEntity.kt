package com.quarefen.tastyfood.bean.entity

/**
 * What openBoxView/openV1 answers: whether the station supports contactless opening from where
 * the user stands.
 */
data class OpenBoxEntity(
    var stationSupport: Boolean? = false
)
