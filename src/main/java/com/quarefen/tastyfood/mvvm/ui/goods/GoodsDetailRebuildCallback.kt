/*
 * Rebuilds the goods page from a freshly loaded detail. It stores the detail on the fragment,
 * empties the delegate adapter and resets its count, then has the fragment set up each section in
 * order. It finishes with the bottom button, the recommend title, view properties and switching to
 * position 0.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.view.View
import android.widget.LinearLayout
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GoodsDetail

internal class GoodsDetailRebuildCallback(private val fragment: KtGoodsFragment2) : (GoodsDetail) -> Unit {

    override fun invoke(it: GoodsDetail) {
        fragment.mGoodsDetail = it
        // Clearing the adapter and zeroing mAdapterCount together keeps the count matching an
        // empty adapter before sections are set up again.
        fragment.mDelegateAdapter.clear()
        fragment.mAdapterCount = 0
        if (fragment.requireView().findViewById<LinearLayout>(R.id.llShowSimli).visibility == View.VISIBLE) {
            fragment.requireView().findViewById<LinearLayout>(R.id.llShowSimli).visibility = View.GONE
        }
        fragment.setBanner(it.banner)
        fragment.setPriceAndBaseInfo(it.priceAndBaseInfo, it.max)
        fragment.setCouponAndPromotion(it.couponAndPromotion)
        fragment.setService(it.serviceAndSpu)
        fragment.setComment(it.comment)
        fragment.setRecommendGoods(it.recommend)
        // Starts a separate recommendation request for the current product id with the argument
        // "5", alongside the recommend data already in this detail.
        fragment.mGoodsViewModel.requestRecommendGoods2(fragment.mProductId, "5")
        fragment.setGoodsDetailSpec(it.description)
        fragment.setGoodsDetailWeb(it.description?.description)
        fragment.mBottomInfo = it.bottomButton
        fragment.setBottomButton(it.bottomButton)
        fragment.onRecommendTitleShow()
        fragment.setViewProperties()
        fragment.switchTo(0)
    }
}
