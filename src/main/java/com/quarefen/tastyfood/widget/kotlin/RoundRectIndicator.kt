/*
 * Draws a rounded bar, 16 by 4 dp with 2 dp corners, at the view's top-left, whatever size the
 * view is measured to. The fill color is set when the paint is built and can be replaced later
 * through changeColor, which also redraws the view.
 */
package com.quarefen.tastyfood.widget.kotlin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.quarefen.tastyfood.util.DensityUtil

class RoundRectIndicator : View {

    private var mRoundColor: String? = null

    //默认颜色
    private val mDefaultColor = "#00BF19"

    //圆角矩形
    private val mRoundRect: RectF

    //画笔
    private val mPaint: Paint

    //宽高
    private val mIndicatorWidth: Float
    private val mIndicatorHeight: Float

    //圆角半径
    private val mRoundRadius: Float

    constructor(context: Context) : this(context, null, 0)


    /**
     * Runs the one-argument constructor first, so the paint is built while mRoundColor is still
     * null and gets the default color; changeColor then applies the given color.
     */
    constructor(context: Context, color: String?) : this(context) {
        mRoundColor = color
        changeColor(color)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = if (mRoundColor.isNullOrEmpty())
            Color.parseColor(mDefaultColor)
        else
            Color.parseColor("#$mRoundColor")

        //宽度
        mIndicatorWidth = DensityUtil.dpToPx(16f)
        mIndicatorHeight = DensityUtil.dpToPx(4f)
        mRoundRadius = DensityUtil.dpToPx(2f)

        //初始化圆角矩形
        mRoundRect = RectF(0f, 0f, mIndicatorWidth, mIndicatorHeight)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // A null canvas draws nothing.
        canvas?.drawRoundRect(mRoundRect, mRoundRadius, mRoundRadius, mPaint)
    }

    fun reset() {

    }

    /**
     * Takes a hex color without its leading '#': " FF0000 " is trimmed and becomes "#FF0000".
     * Color.parseColor throws IllegalArgumentException on a string it cannot read. Null or empty
     * input keeps the current color and skips invalidate.
     */
    fun changeColor(color: String?) {
        if (!color.isNullOrEmpty()) {
            mPaint.color = Color.parseColor("#${color.trim()}")
            invalidate()
        }
    }
}
