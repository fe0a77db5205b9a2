package com.quarefen.tastyfood.adapter.home.kotlin

import com.alibaba.android.vlayout.VirtualLayoutManager

/**
 * The home floors' horizontal lists switch scrolling with setCanScrollHorizontally, which the
 * served vlayout 1.3.0 does not have; there a list scrolls along its orientation unless
 * setNoScrolling(true) stops it.
 */
internal fun VirtualLayoutManager.setCanScrollHorizontally(canScroll: Boolean) {
    setNoScrolling(!canScroll)
}
