/*
 * Copies newly loaded coupon and promotion data into the fragment's goods detail. It then
 * refreshes the coupon group adapter and the coupon list in the popup.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.bean.GoodsDetail

/**
 * 优惠券与促销信息回调：写回 Fragment 持有的商品详情，并刷新优惠券相关的适配器。
 */
internal class CouponAndPromotionCallback(
    private val fragment: KtGoodsFragment2,
) : (GoodsDetail) -> Unit {

    override fun invoke(it: GoodsDetail) {
        // 更新 Fragment 内部持有的数据
        fragment.mGoodsDetail?.couponAndPromotion = it.couponAndPromotion
        
        // 获取优惠券和促销信息
        val promotion = it.couponAndPromotion
        // A null couponAndPromotion still overwrites the stored value, but no adapter is touched.
        if (promotion != null) {
            // 传递给适配器
            fragment.mCouponGroupAdapter?.setData(promotion)
            val coupons = promotion.coupons
            if (coupons != null) {
                // The inline adapter and the popup adapter are given the same list, so both show
                // the same coupons. A null coupons or couponList leaves both lists unchanged.
                coupons.couponList?.let { list ->
                    // 刷新优惠券列表及弹窗中的列表
                    fragment.mCouponGroupAdapter?.couponAdapter?.setNewData(list)
                    fragment.mPromotionAndCouponPop?.couponAdapter?.setNewData(list)
                }
            }
        }
    }
}
