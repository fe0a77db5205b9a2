/*
 * Clips the canvas to a rounded rectangle of the RecyclerView's size in onDraw, which runs before
 * the children draw on the same canvas. Until setCornerRadius is called, all radii are 0 and the
 * clip is a plain rectangle.
 */
package com.dordavio.fresh_social_cookbook_android.adapter.space

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView

/**
 * 把列表内容裁成圆角矩形
 */
class RecyclerViewCornerRadius(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val radii = FloatArray(8)

    fun setCornerRadius(topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int) {
        // addRoundRect reads x,y radius pairs clockwise from the top-left corner. That is why
        // bottom-right fills indexes 4 and 5, before bottom-left at 6 and 7.
        radii[0] = topLeft.toFloat(); radii[1] = topLeft.toFloat()
        radii[2] = topRight.toFloat(); radii[3] = topRight.toFloat()
        radii[4] = bottomRight.toFloat(); radii[5] = bottomRight.toFloat()
        radii[6] = bottomLeft.toFloat(); radii[7] = bottomLeft.toFloat()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Sized from the RecyclerView passed to the constructor, not from parent.
        val rect = RectF(0f, 0f, recyclerView.width.toFloat(), recyclerView.height.toFloat())
        val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
        c.clipPath(path)
    }
}
