/*
 * Shows one masked highlight over an activity, configured by a GuideBuilder. show computes the
 * target's window rectangle grown by padding, builds a MaskView that dims everything and erases
 * that shape, and adds each component's view. It positions those views after layout and attaches
 * the mask to the decor view. dismiss detaches it. Both show and dismiss report to the visibility
 * listener, and a repeated call of either does nothing.
 */
package com.dordavio.fresh_social_cookbook_android.widget.guideview

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 蒙层引导：在 Activity 的 DecorView 上盖一层半透明遮罩，挖出目标视图的位置并摆放说明组件
 */
class Guide internal constructor(private val builder: GuideBuilder) {
    private var maskView: FrameLayout? = null

    fun show(activity: Activity) {
        if (maskView != null) return
        val decor = activity.window.decorView as ViewGroup
        val target = Rect()
        builder.targetView?.let {
            val location = IntArray(2)
            it.getLocationInWindow(location)
            target.set(location[0], location[1], location[0] + it.width, location[1] + it.height)
            // A negative inset grows the rectangle. For example, padding 10 turns a 100×40 target
            // at (50,200) into 120×60 at (40,190).
            target.inset(-builder.padding, -builder.padding)
        }
        val mask = MaskView(activity, target)
        val inflater = LayoutInflater.from(activity)
        builder.components.forEach { component ->
            val view = component.getView(inflater)
            mask.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Placement waits for a post because the view's width and height are zero until it has
            // been measured and laid out.
            view.post { place(view, component, target) }
        }
        // The empty click listener makes the mask consume taps, so views underneath do not receive
        // them.
        mask.setOnClickListener { }
        decor.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        maskView = mask
        builder.visibilityListener?.onShown()
    }

    private fun place(view: View, component: Component, target: Rect) {
        // Alignment along the chosen side: FIT_START uses the target's left or top edge, FIT_END
        // lines up the view's right or bottom with the target's, and anything else centres it. For
        // example, a 200-wide view on a 120-wide target at left 40 gets x = 100 - 100 = 0.
        val x = when (component.getFitPosition()) {
            FIT_START -> target.left
            FIT_END -> target.right - view.width
            else -> target.centerX() - view.width / 2
        }
        val y = when (component.getFitPosition()) {
            FIT_START -> target.top
            FIT_END -> target.bottom - view.height
            else -> target.centerY() - view.height / 2
        }
        // The anchor puts the view just outside that side of the target. Any other value, such as
        // ANCHOR_OVER, places it over the target using both aligned coordinates.
        when (component.getAnchor()) {
            ANCHOR_LEFT -> { view.x = (target.left - view.width).toFloat(); view.y = y.toFloat() }
            ANCHOR_TOP -> { view.x = x.toFloat(); view.y = (target.top - view.height).toFloat() }
            ANCHOR_RIGHT -> { view.x = target.right.toFloat(); view.y = y.toFloat() }
            ANCHOR_BOTTOM -> { view.x = x.toFloat(); view.y = target.bottom.toFloat() }
            else -> { view.x = x.toFloat(); view.y = y.toFloat() }
        }
        view.x += component.getXOffset()
        view.y += component.getYOffset()
    }

    fun dismiss() {
        val mask = maskView ?: return
        (mask.parent as? ViewGroup)?.removeView(mask)
        maskView = null
        builder.visibilityListener?.onDismiss()
    }

    private inner class MaskView(activity: Activity, private val target: Rect) : FrameLayout(activity) {
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            // FrameLayout skips onDraw by default, so this turns it on. The software layer lets
            // CLEAR cut a transparent hole.
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0))
            if (target.isEmpty) return
            if (builder.graphStyle == 1) {
                canvas.drawCircle(target.exactCenterX(), target.exactCenterY(), maxOf(target.width(), target.height()) / 2f, clear)
            } else {
                canvas.drawRoundRect(RectF(target), builder.corner.toFloat(), builder.corner.toFloat(), clear)
            }
        }
    }

    companion object {
        const val ANCHOR_LEFT = 1
        const val ANCHOR_TOP = 2
        const val ANCHOR_RIGHT = 3
        const val ANCHOR_BOTTOM = 4
        const val FIT_START = 16
        const val FIT_END = 32
    }
}
