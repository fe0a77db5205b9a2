/*
 * Runs a step-by-step highlight over an activity. The Builder collects targets in order, and show
 * adds one GuideBackground across the decor view. That view's finish callback removes it again.
 * The caller's listener gets each step change, and gets the finish after the overlay is gone.
 */
package com.dordavio.fresh_social_cookbook_android.widget.guide

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * 分步引导：Builder 收集要高亮的视图，show() 把遮罩盖到 Activity 上，结束时移除
 */
class Guide private constructor(private val activity: Activity, private val params: List<ViewParams>, private val outsideTouchable: Boolean) {

    enum class State { RECT, CIRCLE }

    /** 一个引导目标：高亮形状、说明图及其相对目标的偏移（px） */
    class ViewParams(val view: View?) {
        var state: State = State.RECT
        var guideRes: Int = 0
        var offX: Int = 0
        var offY: Int = 0
    }

    private var background: GuideBackground? = null
    private var listener: GuideBackground.GuideListener? = null

    fun show() {
        // A second show while the overlay is attached is ignored.
        if (background != null) return
        val bg = GuideBackground(activity, params)
        bg.listener = object : GuideBackground.GuideListener {
            override fun onNext(index: Int) {
                listener?.onNext(index)
            }

            override fun onFinish() {
                // dismiss runs before the caller's onFinish, so the caller sees the overlay
                // already removed and may call show again.
                dismiss()
                listener?.onFinish()
            }
        }
        if (!outsideTouchable) bg.isClickable = true
        (activity.window.decorView as ViewGroup).addView(bg, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        background = bg
    }

    fun dismiss() {
        // Removing the overlay from whatever parent it has, then clearing the field, lets a later
        // show build a fresh overlay that starts from the first target.
        background?.let { (it.parent as? ViewGroup)?.removeView(it) }
        background = null
    }

    fun setGuideListener(listener: GuideBackground.GuideListener) {
        this.listener = listener
    }

    class Builder(private val activity: Activity) {
        private val params = ArrayList<ViewParams>()
        private var outsideTouchable = false

        fun outsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }

        fun guideSingelView(viewParams: ViewParams) = apply { params.add(viewParams) }

        fun build(): Guide = Guide(activity, params, outsideTouchable)
    }
}
