/*
 * Gives the item at adapter position 0 a left inset of space and every item a right inset of
 * space. The gap between neighbours therefore equals space, with space at both ends.
 */
package com.dordavio.fresh_social_cookbook_android.adapter.space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向创作者列表间距：首项左侧与每项右侧留 space
 */
class CreatorSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) space else 0
        outRect.right = space
    }
}
