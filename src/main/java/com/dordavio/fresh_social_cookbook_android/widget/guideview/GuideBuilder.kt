/*
 * A fluent settings holder that Guide reads directly. Each setter stores one value and returns the
 * builder, and createGuide hands over this same instance. Changes made later therefore still
 * affect how a guide shows and draws.
 */
package com.dordavio.fresh_social_cookbook_android.widget.guideview

import android.view.View

/**
 * 引导层的配置：高亮的目标视图、遮罩透明度、高亮形状与说明组件
 */
class GuideBuilder {
    internal var targetView: View? = null
    /**
     * Mask alpha from 0 to 255; the default of 255 draws an opaque black mask.
     */
    internal var alpha = 255
    internal var corner = 0
    internal var padding = 0
    internal var graphStyle = 0
    internal var visibilityListener: OnVisibilityChangedListener? = null
    internal val components = ArrayList<Component>()

    fun setTargetView(view: View?) = apply { targetView = view }

    fun setAlpha(alpha: Int) = apply { this.alpha = alpha }

    fun setHighTargetCorner(corner: Int) = apply { this.corner = corner }

    fun setHighTargetPadding(padding: Int) = apply { this.padding = padding }

    /** 0 矩形，1 圆形 */
    fun setHighTargetGraphStyle(style: Int) = apply { graphStyle = style }

    fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener?) = apply { visibilityListener = listener }

    fun addComponent(component: Component) = apply { components.add(component) }

    fun createGuide(): Guide = Guide(this)

    interface OnGuideViewClick {
        fun onClick(view: View?)
    }

    interface OnVisibilityChangedListener {
        fun onShown()

        fun onDismiss()
    }
}
