/*
 * Converts 12dp and 8dp to px once. The first item gets edge on its left, the last gets edge on
 * its right, and every other item gets gap on its right.
 */
package com.dordavio.fresh_social_cookbook_android.adapter.space

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil

/**
 * 精选页合集横向列表间距（12dp 外边距，8dp 间隔）
 */
class ForumSpaceItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val edge = ScreenUtil.dip2px(context, 12f)
    private val gap = ScreenUtil.dip2px(context, 8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) edge else 0
        // With no adapter, the count falls to 0 and the comparison is against -1. A single item
        // gets edge on both sides.
        outRect.right = if (position == (parent.adapter?.itemCount ?: 0) - 1) edge else gap
    }
}
