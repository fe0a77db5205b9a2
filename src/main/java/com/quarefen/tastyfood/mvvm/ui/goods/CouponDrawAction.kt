/*
 * Deferred action that, when invoked, asks the fragment's coupon view model to draw the coupon
 * captured at construction.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.bean.GoodsDetail

internal class CouponDrawAction(
    private val fragment: KtGoodsFragment2,
    private val c: GoodsDetail.CouponAndPromotion.Coupon
) : () -> Unit {

    override fun invoke() {
        fragment.mCouponViewModel.requestDrawCoupon(c)
    }

}
