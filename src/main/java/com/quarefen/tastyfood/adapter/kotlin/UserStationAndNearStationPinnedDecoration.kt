package com.quarefen.tastyfood.adapter.kotlin

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the section title of the station picker's first visible row ("我的取菜冰箱" or "附近的取菜冰箱")
 * pinned at the top of the list; the next section's title pushes it up as it arrives.
 */
class UserStationAndNearStationPinnedDecoration : RecyclerView.ItemDecoration() {
    private var pinnedHolder: RecyclerView.ViewHolder? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        @Suppress("UNCHECKED_CAST")
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
        val first = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(first)
        if (firstPosition == RecyclerView.NO_POSITION) return
        var titlePosition = firstPosition
        while (titlePosition >= 0 && adapter.getItemViewType(titlePosition) != UserStationAndNearStationAdapter.TYPE_TITLE_VIEW) {
            titlePosition--
        }
        if (titlePosition < 0) return
        val pinned = pinnedView(parent, adapter, titlePosition)
        // The next title row, once it reaches the pinned one's bottom, pushes it up.
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && position > titlePosition
                && adapter.getItemViewType(position) == UserStationAndNearStationAdapter.TYPE_TITLE_VIEW) {
                if (child.top < pinned.height) offset = child.top - pinned.height
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), (parent.paddingTop + offset).toFloat())
        pinned.draw(c)
        c.restore()
    }

    private fun pinnedView(parent: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int): View {
        val holder = pinnedHolder ?: adapter.createViewHolder(parent, UserStationAndNearStationAdapter.TYPE_TITLE_VIEW).also { pinnedHolder = it }
        // Bound on every draw: the list is replaced on each refresh.
        adapter.bindViewHolder(holder, position)
        val view = holder.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
