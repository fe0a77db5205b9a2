package com.quarefen.tastyfood.bean.kotlin

/**
 * A coupon of the home page's new customer floor: its amount, the condition of use, and whether
 * the user has received it.
 */
data class NewMemberCoupon(
    var amount: Double = 0.0,
    var useLimit: String? = null,
    var received: Boolean = false
)
