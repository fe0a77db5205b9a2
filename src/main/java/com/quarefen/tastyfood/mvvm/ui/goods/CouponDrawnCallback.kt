package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.AppContext

/**
 * 领券成功回调。
 *
 * 职责：
 * 1. 将 ViewModel 中当前优惠券的 `received` 字段置为 true，并通知对应 position 的 UI 局部刷新；
 * 2. 重新请求优惠券信息（调用 requestCouponInfo）；
 * 3. 展示返回的提示信息。
 */
internal class CouponDrawnCallback(
    private val fragment: KtGoodsFragment2,
) : (String) -> Unit {

    override fun invoke(it: String) {
        // 更新对应优惠券的 `received` 状态并局部刷新。
        fragment.mCouponViewModel.coupon.value?.received = true
        // The same index refreshes both adapters, so both must hold coupons in the same order.
        fragment.mCouponViewModel.couponPosition.value?.let { index ->
            fragment.mCouponGroupAdapter?.couponAdapter?.notifyItemChanged(index)
            fragment.mPromotionAndCouponPop?.couponAdapter?.notifyItemChanged(index)
        }
        // 重新请求当前商品的优惠券信息。
        fragment.mCouponViewModel.requestCouponInfo(fragment.mProductId)
        AppContext.showToast(it)
    }
}
