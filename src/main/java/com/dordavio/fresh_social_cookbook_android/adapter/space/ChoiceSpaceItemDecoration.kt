/*
 * Insets staggered-grid items. Span 0 gets space on its left and center on its right, the other
 * column gets the reverse, and each gets 2×center below.
 */
package com.dordavio.fresh_social_cookbook_android.adapter.space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 精选双列瀑布流间距：space 为外边距与行距，center 为两列之间的一半
 */
class ChoiceSpaceItemDecoration(private val space: Int, private val center: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        // Full-span items, and views without staggered layout params, keep zero offsets.
        if (lp.isFullSpan) return
        if (lp.spanIndex == 0) {
            outRect.left = space
            outRect.right = center
        } else {
            outRect.left = center
            outRect.right = space
        }
        // For example, with center 6 the two columns sit 12 apart and the rows also sit 12 apart.
        outRect.bottom = center * 2
    }
}
