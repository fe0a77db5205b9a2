package com.quarefen.tastyfood.mvvm.ui.order

/**
 * Whether the fridge may be opened remotely from here (false: the user is too far away).
 */
data class OpenBoxModel(
    val stationSupport: Boolean? = false
)
