/*
 * Shows a toast after a coupon is claimed automatically, then resumes add-to-cart. The products,
 * count and order for that call come from the fragment's coupon ViewModel. The string argument is
 * ignored.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.AppContext

/**
 * 自动领券成功回调：提示后调用 callAddToCartApi 完成加购。
 *
 * 加购参数取自 ViewModel 中保存的商品、数量与顺序。
 */
internal class AutoCouponCallback(
    private val fragment: KtGoodsFragment2,
) : (String) -> Unit {

    override fun invoke(it: String) {
        AppContext.showToast("已帮您自动领取优惠券")
        val products = fragment.mCouponViewModel.products.value
        if (products != null) {
            val goodsCount = fragment.mCouponViewModel.goodsCount.value
            if (goodsCount != null) {
                // A missing order falls back to 0. If products or count is missing, add-to-cart is
                // skipped.
                val productOrder = fragment.mCouponViewModel.productOrder.value ?: 0
                fragment.callAddToCartApi(products, goodsCount, productOrder)
            }
        }
    }
}
