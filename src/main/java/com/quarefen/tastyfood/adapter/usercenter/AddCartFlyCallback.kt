/*
 * Plays the add-to-cart animation when adding a goods item from the user-center list succeeds: a
 * cart icon flies from the item's buy control to the navigation bar's cart button, and the button
 * then pulses. It reads the adapter's addCartUtils and writes the adapter's startView, so the
 * holder passed in must belong to that same adapter.
 */
package com.quarefen.tastyfood.adapter.usercenter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.main.nav.NewNavigationButton
import com.quarefen.tastyfood.service.CartAddGoodsCallBack
import unnamed.DensityUtil

class AddCartFlyCallback(
    private val adapter: UsercenterGoodsAdapter,
    private val holder: UsercenterGoodsAdapter.ProductViewHolder
) : CartAddGoodsCallBack() {

    override fun onSuccess(msg: String?) {
        adapter.apply {
            // startView is a property of the adapter, not of this callback, so each successful add
            // replaces the view stored by an earlier one.
            startView = holder.containerView?.findViewById<View>(R.id.cbBuy)
            val addCartUtils = addCartUtils
            // If any of the three is missing, for example when no navigation cart button has been
            // set, nothing is animated and nothing else happens.
            if (addCartUtils != null && startView != null && NewNavigationButton.cartButton != null) {
                addCartUtils.startFly(
                    startView,
                    NewNavigationButton.cartButton,
                    0,
                    0,
                    activityContext.resources.getDrawable(R.drawable.ic_add_cart_move_view)
                )
                // These settings are applied between startFly and start: 300 ms, not fixed, and a
                // 14 dp vertical offset converted to pixels.
                addCartUtils.duration = 300
                addCartUtils.isFixed = false
                addCartUtils.offsetY = DensityUtil.dpToPx(14f)
                addCartUtils.clearOnEnd = true
                addCartUtils.start()
                // Pulse the navigation button once the fly animation has finished
                addCartUtils.onAnimationEnd = Runnable {
                    val set = AnimatorSet()
                    // Both axes run 1 → 1.5 → 1 together over 200 ms, so the button swells and
                    // returns to its normal size.
                    val first = ObjectAnimator.ofFloat(NewNavigationButton.cartButton, "scaleX", 1f, 1.5f, 1f)
                    val second = ObjectAnimator.ofFloat(NewNavigationButton.cartButton, "scaleY", 1f, 1.5f, 1f)
                    set.play(first).with(second)
                    set.duration = 200
                    set.start()
                }
            }
        }
    }
}
