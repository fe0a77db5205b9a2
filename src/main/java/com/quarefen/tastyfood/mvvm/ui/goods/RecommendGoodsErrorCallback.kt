/*
 * Handles a failed recommended-goods request: stops the load-more indicator on the fragment's
 * swipe layout and passes null to addGuessYourWish.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.quarefen.tastyfood.R
import com.toastfood.freshmall.network.result.AppException

internal class RecommendGoodsErrorCallback(
    private val fragment: KtGoodsFragment2
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        // view!! throws if the fragment has no view when this runs.
        fragment.view!!.findViewById<SwipeToLoadLayout>(R.id.swipeToLoadLayout)
            .isLoadingMore = false
        fragment.addGuessYourWish(null)
    }

}
