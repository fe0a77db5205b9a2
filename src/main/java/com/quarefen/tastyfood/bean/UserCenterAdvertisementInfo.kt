package com.quarefen.tastyfood.bean

/**
 * An advertisement of the Me page: its picture and where it leads.
 */
data class UserCenterAdvertisementInfo(
    var picture: String? = null,
    var jumpType: Int = 0,
    var jumpValue: String = ""
)
