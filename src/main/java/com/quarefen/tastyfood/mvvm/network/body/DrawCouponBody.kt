package com.quarefen.tastyfood.mvvm.network.body

/**
 * Body of drawing a coupon: the batch the coupon is drawn from.
 */
class DrawCouponBody(val couponBatchId: Int)
