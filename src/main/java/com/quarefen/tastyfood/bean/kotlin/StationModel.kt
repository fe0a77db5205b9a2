package com.quarefen.tastyfood.bean.kotlin

/**
 * A row of the station picker: a title row (footerType 1, shown with its title as name), a
 * station (footerType 2) or a placeholder (3 not logged in, 4 no location, 5 network error).
 * A station row carries the station, its tags and state; checked marks the station in use.
 */
data class StationModel(
    var title: String? = null,
    var footerType: Int = 2,
    var id: Int? = null,
    var name: String? = title,
    var city: String? = null,
    var cityName: String? = null,
    var address: String? = null,
    var distance: String? = null,
    var tags: List<String>? = null,
    var enable: Boolean = true,
    var default: Boolean = false,
    var freeze: Boolean = false,
    var lately: Boolean = false,
    var shop: Boolean? = null,
    var nextDay: Boolean? = null,
    var checked: Boolean = false
) {
    /** The row kind the picker's adapter draws. */
    val viewType: Int
        get() = footerType

    var isChecked: Boolean
        get() = checked
        @JvmName("setIsChecked")
        set(value) {
            checked = value
        }
}
