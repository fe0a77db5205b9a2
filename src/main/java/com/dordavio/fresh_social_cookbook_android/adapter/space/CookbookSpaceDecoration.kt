/*
 * Converts 4dp to px once at construction and insets every item by that amount on all four sides.
 * Neighbours therefore end up 8dp apart, while the outer edges sit 4dp in.
 */
package com.dordavio.fresh_social_cookbook_android.adapter.space

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil

/**
 * 个人主页双列菜谱间距
 */
class CookbookSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = ScreenUtil.dip2px(context, 4f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
