/*
 * Runs when a goods item from the user-center list is added to the cart successfully: it flies a
 * cart drawable from the holder's buy control to the navigation cart button, then scales that
 * button up and back. It stores the start view on the adapter and uses the adapter's addCartUtils,
 * so it only works with the adapter that bound the holder.
 */
package com.quarefen.tastyfood.adapter.usercenter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.main.nav.NewNavigationButton
import com.quarefen.tastyfood.service.CartAddGoodsCallBack
import unnamed.DensityUtil

class WideButtonAddCartFlyCallback(
    private val adapter: UsercenterGoodsAdapter,
    private val holder: UsercenterGoodsAdapter.ProductViewHolder
) : CartAddGoodsCallBack() {

    override fun onSuccess(msg: String?) {
        adapter.apply {
            // Writing the adapter's startView means the most recent successful add overwrites the
            // view stored by any earlier one.
            startView = holder.containerView?.findViewById<View>(R.id.cbBuy)
            val addCartUtils = addCartUtils
            // When addCartUtils, the buy view or the navigation cart button is null, the callback
            // does nothing.
            if (addCartUtils != null && startView != null && NewNavigationButton.cartButton != null) {
                addCartUtils.startFly(
                    startView,
                    NewNavigationButton.cartButton,
                    0,
                    0,
                    activityContext.resources.getDrawable(R.drawable.ic_add_cart_move_view)
                )
                // The flight is set to 300 ms, not fixed, with a 14 dp vertical offset in pixels,
                // and is cleared at the end.
                addCartUtils.duration = 300
                addCartUtils.isFixed = false
                addCartUtils.offsetY = DensityUtil.dpToPx(14f)
                addCartUtils.clearOnEnd = true
                addCartUtils.start()
                // Pulse the navigation button once the fly animation has finished
                addCartUtils.onAnimationEnd = Runnable {
                    val set = AnimatorSet()
                    // scaleX and scaleY play together as 1 → 1.5 → 1 within 200 ms, so the button
                    // ends at its original size.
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
