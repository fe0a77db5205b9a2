/*
 * Decides what tapping a coupon does: a claimable coupon is claimed through the coupon ViewModel,
 * and any other coupon opens the goods list page.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.bean.GoodsDetail
import com.quarefen.tastyfood.fragments.GoodsListFragment
import com.orhanobut.logger.Logger

/**
 * 优惠券点击时的行为。
 * - canReceive=true：通过 ViewModel 领券。
 * - canReceive=false：跳转到商品列表页。
 */
internal class GotoCouponClickAction(
    private val item: GoodsDetail.CouponAndPromotion.Coupon,
    private val fragment: KtGoodsFragment2,
) : () -> Unit {

    override fun invoke() {
        // canReceive is read when the tap happens, so a coupon updated in place after claiming
        // takes the else branch.
        if (item.canReceive) {
            // 触发领券
            fragment.mCouponViewModel.requestDrawCoupon(item)
        } else {
            Logger.e("跳转 可用商品")
            AppContext.getInstance().setDeviceId("优惠券")
            // requireContext throws if the fragment is not attached when the tap is handled.
            GoodsListFragment.launchByTitle(
                fragment.requireContext(),
                3,
                "商品列表"
            )
        }
    }
}
