package com.quarefen.tastyfood.bean.kotlin

/**
 * The new customer banner of the older home page: whether it shows, its picture and size, and
 * where it leads.
 */
data class NewMember(
    var show: Boolean = false,
    var pic: String? = null,
    var jumpAddress: String? = null,
    var width: Int = 0,
    var height: Int = 0
)
