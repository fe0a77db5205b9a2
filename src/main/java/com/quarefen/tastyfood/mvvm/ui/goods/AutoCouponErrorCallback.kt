/*
 * Handles a failed automatic coupon claim by going ahead with add-to-cart anyway, with no toast.
 * It uses the same ViewModel products, count and order as the success path.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.toastfood.freshmall.network.result.AppException

/**
 * 自动领券失败回调：仍然继续加购流程。
 *
 * 与成功回调相同，用 ViewModel 中保存的参数调用 callAddToCartApi。
 */
internal class AutoCouponErrorCallback(
    private val fragment: KtGoodsFragment2,
) : (AppException) -> Unit {

    /**
     * The exception is ignored. Add-to-cart runs only when both products and count are set.
     */
    override fun invoke(it: AppException) {
        val products = fragment.mCouponViewModel.products.value
        if (products != null) {
            val goodsCount = fragment.mCouponViewModel.goodsCount.value
            if (goodsCount != null) {
                val productOrder = fragment.mCouponViewModel.productOrder.value ?: 0
                fragment.callAddToCartApi(products, goodsCount, productOrder)
            }
        }
    }
}
