package com.quarefen.tastyfood.bean.kotlin

/**
 * The buy button a product shows in lists: its icons and their sizes (small ones for narrow
 * cells), the action it takes (1 subscribes to an arrival notice), the route it opens instead of
 * adding to the cart, and the user's subscription.
 */
data class Button(
    var ico: String? = null,
    var icoSubscribed: String? = null,
    var icoWidth: Float = 0f,
    var icoHeight: Float = 0f,
    var icoSmall: String? = null,
    var icoSmallWidth: Int? = null,
    var icoSmallHeight: Int? = null,
    var overWidthButton: Boolean? = null,
    var actionType: Int? = null,
    var buttonType: Int? = null,
    var status: Int = 0,
    var buyRoute: String? = null,
    var userSubscribe: Boolean = false,
    var needSubscribe: Boolean? = null,
    var preSale: Boolean? = null
)
