package com.quarefen.tastyfood.bean.kotlin

/**
 * A coupon a home page pop-up offers.
 */
data class CouponInfo(
    var batchId: Int? = null,
    var couponName: String? = null
)
