/*
 * Adds space below each item, the last one included. The other sides keep the zero that
 * RecyclerView resets them to.
 */
package com.dordavio.fresh_social_cookbook_android.adapter.space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 关注流卡片之间的纵向间距
 */
class FollowSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
