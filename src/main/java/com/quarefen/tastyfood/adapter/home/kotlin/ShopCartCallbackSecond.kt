/*
 * Handles a successful add to cart for one product row. The row's buy button becomes the adapter's
 * start view; then, only when a cart target view exists and the adapter has add-to-cart utilities,
 * the row's icon image is animated toward that target.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.view.View
import android.widget.ImageView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.kotlin.NewHomeGoods
import com.quarefen.tastyfood.main.nav.NewNavigationButton
import com.quarefen.tastyfood.service.CartAddGoodsCallBack

class ShopCartCallbackSecond(
    private val attachAdapter: ClassifyAreaGoodsAdapter2,
    private val holder: ClassifyAreaGoodsAdapter2.ProductViewHolder,
    private val goods: NewHomeGoods?,
) : CartAddGoodsCallBack() {
    override fun onSuccess(msg: String?) {
        attachAdapter.startView = holder.containerView?.findViewById<View>(R.id.cbBuy)
        attachAdapter.addCartUtils?.let {
            // startView is assigned even when no animation follows.
            if (NewNavigationButton.cartTargetView != null) {
                it.setListener {

                }
                it.startAnimation(
                    holder.containerView?.findViewById<ImageView>(R.id.ivIcon),
                    NewNavigationButton.cartTargetView as View,
                    goods?.pictureUrl?.replace("{height}", "600")
                )
            }
        }
    }
}
