/*
 * Constraint layout for dialog content that lets one listener paint decorations at two points.
 * onDraw runs before the children are drawn, so its drawing sits beneath them. dispatchDraw runs
 * after the children, so onDrawOver paints on top.
 */
package com.dordavio.zui.widget.dialog

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.dordavio.zui.layout.ZUIConstraintLayout

class ZUIDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZUIConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A null listener means no decoration; each call to the setter replaces the previous listener.
     */
    private var mOnDecorationListener: OnDecorationListener? = null

    fun setOnDecorationListener(onDecorationListener: OnDecorationListener?) {
        mOnDecorationListener = onDecorationListener
    }

    /**
     * A ViewGroup with no background may skip onDraw, but dispatchDraw does not depend on that.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mOnDecorationListener?.onDraw(canvas, this)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        mOnDecorationListener?.onDrawOver(canvas, this)
    }


    interface OnDecorationListener {

        /**
         * 绘制context以下的内容
         */
        fun onDraw(canvas: Canvas, view: ZUIDialogView)

        /**
         * 绘制包括子view的所有内容
         */
        fun onDrawOver(canvas: Canvas, view: ZUIDialogView)
    }

}
