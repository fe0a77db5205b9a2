/*
 * Sets offsets for items in a GridLayoutManager list. Items whose view is a TextView act as
 * headings and get only a top gap. The gap is categorySpace when the text equals firstTag and
 * titleSpace otherwise. Every other item gets a top gap of space and, outside span 0, a left gap
 * too.
 */
package com.dordavio.fresh_social_cookbook_android.adapter.space

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TagSpaceDecoration : RecyclerView.ItemDecoration {
    val firstTag: String
    private val categorySpace: Int
    private val titleSpace: Int
    private val space: Int

    /**
     * @param firstTag 第一个标签内容
     */
    constructor(firstTag: String, categorySpace: Int, titleSpace: Int, space: Int) {
        this.firstTag = firstTag
        this.categorySpace = categorySpace
        this.titleSpace = titleSpace
        this.space = space
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The cast throws ClassCastException if the list uses another layout manager.
        val lp: GridLayoutManager.LayoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val holder = parent.getChildViewHolder(view).itemView
        if (holder is TextView) {
            if (holder.text == firstTag) {
                outRect.top = categorySpace
            } else {
                outRect.top = titleSpace
            }
        } else {
            outRect.top = space
            // In a three-span row, spans 1 and 2 get a left offset while span 0 stays flush, so
            // gaps fall only between cells.
            if (lp.spanIndex == 1) {
                //中间
                outRect.left = space
            } else if (lp.spanIndex == 2) {
                //右边
                outRect.left = space
            }
        }
    }
}
