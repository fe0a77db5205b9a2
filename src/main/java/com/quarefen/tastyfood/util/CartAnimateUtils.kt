package com.quarefen.tastyfood.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Flies a drawable from one view to another over the activity's content: startFly sets the two
 * views, the end offsets and the picture, start() runs it. Unless isFixed, the picture shrinks on
 * the way; offsetY lifts the starting point; clearOnEnd takes the picture off when it arrives, and
 * onAnimationEnd runs then.
 */
class CartAnimateUtils(private val activity: Activity) {
    var duration: Long = 600
    var isFixed = true
    var offsetY = 0
    var clearOnEnd = true
    var onAnimationEnd: Runnable? = null
    /** Side of the flying picture in pixels; 0 takes the start view's shorter side. */
    var moveViewSize = 0
    /** The shrinking on the way (the category list's name for !isFixed). */
    var endAnimEnabled: Boolean
        get() = !isFixed
        set(value) {
            isFixed = !value
        }
    /** The category list's name for clearOnEnd. */
    var removeOnEnd: Boolean
        get() = clearOnEnd
        set(value) {
            clearOnEnd = value
        }

    private var startView: View? = null
    private var endView: View? = null
    private var endOffsetX = 0
    private var endOffsetY = 0
    private var drawable: Drawable? = null

    fun startFly(startView: View?, endView: View?, endOffsetX: Int, endOffsetY: Int, drawable: Drawable?) {
        this.startView = startView
        this.endView = endView
        this.endOffsetX = endOffsetX
        this.endOffsetY = endOffsetY
        this.drawable = drawable
    }

    /** The category list's name for startFly. */
    fun setAnimViews(startView: View?, endView: View?, endOffsetX: Int, endOffsetY: Int, drawable: Drawable?) =
        startFly(startView, endView, endOffsetX, endOffsetY, drawable)

    /** Does nothing until startFly has given both views. */
    fun start() {
        val from = startView ?: return
        val to = endView ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        val start = IntArray(2).also { from.getLocationInWindow(it) }
        val end = IntArray(2).also { to.getLocationInWindow(it) }
        val size = if (moveViewSize > 0) moveViewSize else Math.max(Math.min(from.width, from.height), 1)
        val flying = ImageView(activity).apply {
            setImageDrawable(drawable)
            layoutParams = FrameLayout.LayoutParams(size, size)
        }
        content.addView(flying)
        val startX = (start[0] - origin[0]).toFloat()
        val startY = (start[1] - origin[1] - offsetY).toFloat()
        val endX = (end[0] - origin[0] + to.width / 2 - size / 2 + endOffsetX).toFloat()
        val endY = (end[1] - origin[1] + to.height / 2 - size / 2 + endOffsetY).toFloat()
        val animators = mutableListOf<Animator>(
            ObjectAnimator.ofFloat(flying, "translationX", startX, endX),
            ObjectAnimator.ofFloat(flying, "translationY", startY, endY)
        )
        if (!isFixed) {
            animators.add(ObjectAnimator.ofFloat(flying, "scaleX", 1f, 0.3f))
            animators.add(ObjectAnimator.ofFloat(flying, "scaleY", 1f, 0.3f))
        }
        AnimatorSet().apply {
            playTogether(animators)
            duration = this@CartAnimateUtils.duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (clearOnEnd) {
                        content.removeView(flying)
                    }
                    onAnimationEnd?.run()
                }
            })
            start()
        }
    }
}
