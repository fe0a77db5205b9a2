/*
 * Drives the search page's feedback for an add-to-cart request. The wait dialog opens at start and
 * closes on completion. On success, a tapped image flies to the cart icon, and any other view gets
 * a toast instead.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.view.View
import android.widget.ImageView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.main.nav.NewNavigationButton
import com.quarefen.tastyfood.service.CartAddGoodsCallBack

class AddGoodsToCartCallback(
    private val view: View, private val fragment: SearchResultFragment, private val goods: Goods
) : CartAddGoodsCallBack() {
    override fun onSuccess(msg: String) {
        if (view is ImageView) {
            // The animation is skipped with no message when either the helper or the cart button
            // is null.
            if (fragment.addCartUtils != null && NewNavigationButton.cartButton != null) {
                fragment.addCartUtils?.setListener {  }
                fragment.addCartUtils?.startAnimation(
                    view,
                    fragment.iconCar,
                    goods.pictureUrl
                        .replace("{height}", "600", false)
                )
            }
        } else {
            AppContext.showToast("添加成功")
        }
    }

    override fun onStart() {
        fragment.showWaitDialog()
    }

    override fun onComplete() {
        fragment.hideWaitDialog()
    }
}
