/*
 * A callback pair for list scrolling: onScroll while the list moves, and onScrollEnd once it
 * stops.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

/**
 * 首页列表滚动回调：滚动时收起发布按钮，停下后再显示
 */
interface MainScrollListener {
    fun onScroll()

    fun onScrollEnd()
}
