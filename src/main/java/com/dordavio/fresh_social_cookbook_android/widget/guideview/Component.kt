/*
 * Supplies one explanation view for the overlay: how to inflate it, which side of the target it
 * goes on, how it aligns along that side, and extra pixel offsets.
 */
package com.dordavio.fresh_social_cookbook_android.widget.guideview

import android.view.LayoutInflater
import android.view.View

/**
 * 引导层上的一块说明视图：相对高亮目标的方位（getAnchor）与对齐方式（getFitPosition）
 */
interface Component {
    fun getView(inflater: LayoutInflater): View

    /** ANCHOR_LEFT 1, ANCHOR_TOP 2, ANCHOR_RIGHT 3, ANCHOR_BOTTOM 4, ANCHOR_OVER 5 */
    fun getAnchor(): Int

    /** FIT_START 16, FIT_END 32, FIT_CENTER 48 */
    fun getFitPosition(): Int

    fun getXOffset(): Int

    fun getYOffset(): Int
}
