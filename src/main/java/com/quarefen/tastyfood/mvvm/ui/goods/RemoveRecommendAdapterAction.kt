/*
 * On an AppException, removes the recommendation section from the goods detail page: hides its
 * layout, drops its adapter from the delegate adapter and updates both stored indices.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.view.View
import android.widget.RelativeLayout
import com.quarefen.tastyfood.R
import com.toastfood.freshmall.network.result.AppException

internal class RemoveRecommendAdapterAction(
    private val fragment: KtGoodsFragment2
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        fragment.view!!.findViewById<RelativeLayout>(R.id.layoutRecommend).visibility =
            View.GONE
        fragment.mDelegateAdapter.removeAdapter(fragment.mRecommendAdapter)
        // -1 marks the recommend adapter as gone; the detail index drops by one, e.g. 3 becomes 2,
        // as if it sat after the removed adapter.
        fragment.mRecommendAdapterIndex = -1
        fragment.mDetailAdapterIndex = fragment.mDetailAdapterIndex - 1
    }

}
