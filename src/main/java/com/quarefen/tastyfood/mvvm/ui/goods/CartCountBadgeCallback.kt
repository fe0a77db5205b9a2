/*
 * Updates the cart-count badge in the fragment's view from a count result, hiding it when the user
 * is not logged in or the count is zero or below.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.view.View
import android.widget.TextView
import com.quarefen.tastyfood.R
import unnamed.AccountHelper

internal class CartCountBadgeCallback(private val fragment: KtGoodsFragment2) : (Int?) -> Unit {

    override fun invoke(cartCount: Int?) {
        if (AccountHelper.isLoggedIn()) {
            fragment.requireView().findViewById<TextView>(R.id.tvCarCount).visibility = View.VISIBLE
            // A null count leaves the badge visible with its previous text, and mCartCount keeps
            // its old value.
            if (cartCount == null) {
                return
            }
            fragment.mCartCount = cartCount
            // Counts are capped for display: 150 and 100 show "99+", 99 shows "99", 7 shows "7",
            // and 0 hides the badge.
            if (cartCount >= 100) {
                fragment.requireView().findViewById<TextView>(R.id.tvCarCount).text = "99+"
            } else if (cartCount > 0) {
                fragment.requireView().findViewById<TextView>(R.id.tvCarCount).text = cartCount.toString()
            } else {
                fragment.requireView().findViewById<TextView>(R.id.tvCarCount).visibility = View.GONE
            }
        } else {
            fragment.requireView().findViewById<TextView>(R.id.tvCarCount).visibility = View.GONE
        }
    }
}
