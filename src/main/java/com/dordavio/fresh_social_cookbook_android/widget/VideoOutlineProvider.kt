package com.dordavio.fresh_social_cookbook_android.widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounded-rectangle outline over the whole view, radius in pixels; with clipToOutline the view's
 * content (video, image row) is clipped to the rounded corners.
 */
class VideoOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
