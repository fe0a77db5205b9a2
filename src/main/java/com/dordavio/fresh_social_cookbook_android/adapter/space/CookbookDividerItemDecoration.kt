/*
 * Reserves a 1px gap after every item: below it when orientation is VERTICAL, to its right for any
 * other value. onDraw paints that gap in cookbook_grey_stroke, skipping the item at the last
 * adapter position. leftMargin only indents vertical lines.
 */
package com.dordavio.fresh_social_cookbook_android.adapter.space

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordavio.fresh_social_cookbook_android.R

/**
 * 列表分割线：1px 细线，可设左边距；最后一项下方不画
 */
class CookbookDividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.cookbook_grey_stroke) }

    private var leftMargin = 0

    fun setDividerLeftMargin(margin: Int) {
        leftMargin = margin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets are reserved for every item, the last one included. Only onDraw skips the last
        // item, so a blank 1px still follows it.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, 1) else outRect.set(0, 0, 1, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Compares against state.itemCount, the item count for the current layout pass, to
            // find the last item.
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            if (orientation == LinearLayoutManager.VERTICAL) {
                val top = child.bottom.toFloat()
                // The line runs from paddingLeft plus leftMargin to width minus paddingRight, in
                // the 1px just under the child. For example, with padding 0, margin 48 and width
                // 1080, it spans x 48 to 1080.
                c.drawRect((parent.paddingLeft + leftMargin).toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + 1, paint)
            } else {
                val left = child.right.toFloat()
                // Horizontal lines take the child's own top and bottom, and leftMargin is not
                // applied.
                c.drawRect(left, child.top.toFloat(), left + 1, child.bottom.toFloat(), paint)
            }
        }
    }
}
