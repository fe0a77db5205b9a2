package com.quarefen.tastyfood.bean

/**
 * The counts of the Me page's order row; login is set by the page.
 */
data class UserCenterOrderInfo(
    var waitPay: Int = 0,
    var waitDispatching: Int = 0,
    var waitPickUp: Int = 0,
    var waitEvaluate: Int = 0,
    var afterSale: Int = 0,
    var login: Boolean = false
)
