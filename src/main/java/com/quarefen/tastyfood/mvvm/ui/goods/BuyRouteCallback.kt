/*
 * Opens the buy route taken from the bottom button of the fragment's goods detail, ignoring the
 * string argument.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.router.RouterNavigator

/**
 * 购买回调：按商品详情底部按钮的购买路由进行跳转。
 */
internal class BuyRouteCallback(
    private val fragment: KtGoodsFragment2,
) : (String) -> Unit {

    override fun invoke(it: String) {
        // Any null link gives a null route, which is passed to the navigator as is.
        val buyRoute = fragment.mGoodsDetail?.bottomButton?.buyRoute
        RouterNavigator.navigate(fragment.requireActivity(), buyRoute)
    }
}
