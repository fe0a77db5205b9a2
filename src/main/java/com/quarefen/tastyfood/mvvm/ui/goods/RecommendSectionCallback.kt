/*
 * Shows or removes the recommendation section depending on whether the result list has any items.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.view.View
import android.widget.RelativeLayout
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.GoodsOfRecommend

internal class RecommendSectionCallback(private val fragment: KtGoodsFragment2) : (List<GoodsOfRecommend>) -> Unit {

    override fun invoke(it: List<GoodsOfRecommend>) {
        if (!it.isEmpty()) {
            fragment.requireView().findViewById<RelativeLayout>(R.id.layoutRecommend).visibility = View.VISIBLE
            fragment.mRecommendAdapter?.setData(it)
            return
        }
        // For an empty list the section is hidden, its adapter removed from the delegate adapter
        // and its index set to -1. mDetailAdapterIndex moves down one to follow the removal, e.g.
        // 5 becomes 4.
        fragment.requireView().findViewById<RelativeLayout>(R.id.layoutRecommend).visibility = View.GONE
        fragment.mDelegateAdapter.removeAdapter(fragment.mRecommendAdapter)
        fragment.mRecommendAdapterIndex = -1
        fragment.mDetailAdapterIndex--
    }
}
