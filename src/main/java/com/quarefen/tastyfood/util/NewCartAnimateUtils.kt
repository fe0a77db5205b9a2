package com.quarefen.tastyfood.util

import android.app.Activity
import android.view.View
import android.widget.ImageView

/**
 * The fly-to-cart animation of CartAnimationHelper under the name the goods pages use, with
 * Kotlin callbacks: both run when the image reaches the cart.
 */
class NewCartAnimateUtils(activity: Activity) {
    private val helper = CartAnimationHelper(activity)
    var animationEndListener: (() -> Unit)? = null
    var listener: (() -> Unit)? = null

    init {
        helper.setListener {
            animationEndListener?.invoke()
            listener?.invoke()
        }
    }

    fun startAnimation(sourceImage: ImageView, targetView: View?, tag: String) {
        helper.startAnimation(sourceImage, targetView, tag)
    }

    fun startAnimation(sourceImage: ImageView, endLocation: IntArray, targetWidth: Int, targetHeight: Int) {
        helper.startAnimation(sourceImage, endLocation, targetWidth, targetHeight)
    }
}
