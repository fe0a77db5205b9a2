/*
 * Responds to a failed request by opening, from the fragment's activity, the buy route carried by
 * the loaded goods detail's bottom button.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.router.RouterNavigator
import com.toastfood.freshmall.network.result.AppException

internal class BuyRouteErrorCallback(private val fragment: KtGoodsFragment2) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        val goodsDetail = fragment.mGoodsDetail
        // Null when no detail has loaded; it is passed to the navigator unchanged.
        val buyRoute = goodsDetail?.bottomButton?.buyRoute
        RouterNavigator.navigate(fragment.requireActivity(), buyRoute)
    }
}
