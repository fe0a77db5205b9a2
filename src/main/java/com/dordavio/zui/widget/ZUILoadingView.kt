/*
 * Draws a square spinner of twelve rounded strokes whose opacity rises around the circle, and
 * animates it by turning the whole ring in 30-degree steps. A ValueAnimator produces step indices
 * 0 to 11 over 600 ms, and the update listener stores each one in currentStep and invalidates.
 * onDraw then rotates by currentStep times degreePerLine. The animation starts on attach or when
 * the view becomes visible, and it is cancelled on detach or hide.
 */
package com.dordavio.zui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.dordavio.zui.R
import com.dordavio.zui.util.display.DimensionUtils

class ZUILoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZUILoadingStyle
) : View(context, attrs, defStyleAttr) {
    private var mSize: Int = 0
    private lateinit var mPaint: Paint
    private var mPaintColor: Int

    private val lineCount = 12
    /**
     * 360 / 12 gives 30 degrees between neighbouring strokes.
     */
    private val degreePerLine = 360 / lineCount

    init {
        val typedArray: TypedArray = getContext().obtainStyledAttributes(
            attrs, R.styleable.ZUILoadingView, defStyleAttr, 0
        )
        mSize = typedArray.getDimensionPixelSize(
            R.styleable.ZUILoadingView_zui_loading_view_size,
            DimensionUtils.dpToPx(context, 32)
        )
        mPaintColor = typedArray.getInt(R.styleable.ZUILoadingView_android_color, Color.WHITE)
        typedArray.recycle()

        initPaint()
    }

    fun setColor(color: Int) {
        mPaintColor = color
        mPaint.setColor(mPaintColor)
        invalidate()
    }

    fun setSize(size: Int) {
        mSize = size
        requestLayout()
    }

    /**
     * The incoming specs are ignored, so the view is always an mSize by mSize square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size: Int = mSize
        setMeasuredDimension(size, size)
    }

    private var currentStep = 0

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            // The layer is restored after drawing, which undoes every rotate and translate done in
            // drawLoading so the next frame starts untransformed.
            val checkPoint = it.saveLayer(
                0f, 0f, width.toFloat(), height.toFloat(), null,
                Canvas.ALL_SAVE_FLAG
            )

            // For example, step 3 turns the ring by 90 degrees.
            drawLoading(it, currentStep * degreePerLine)

            it.restoreToCount(checkPoint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The base constructor can call this before the fields of this class are set.
        if (!::mPaint.isInitialized) return
        if (visibility == VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    private val mAnimator: ValueAnimator by lazy {
        // With RESTART, the jump from 11 back to 0 looks seamless, because 12 steps of 30 degrees
        // make a full turn.
        ValueAnimator.ofInt(0, lineCount - 1).apply {
            addUpdateListener(mUpdateListener)
            setDuration(600)
            setRepeatCount(ValueAnimator.INFINITE)
            setInterpolator(LinearInterpolator())
            setRepeatMode(ValueAnimator.RESTART)
        }
    }

    private fun startAnimation() {
        // stopAnimation removes all update listeners, so the listener must be added again before
        // restarting.
        mAnimator.addUpdateListener(mUpdateListener)
        if (!mAnimator.isStarted) {
            mAnimator.start()
        }
    }

    private fun stopAnimation() {
        mAnimator.removeUpdateListener(mUpdateListener)
        mAnimator.removeAllUpdateListeners()
        mAnimator.cancel()
    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint.setColor(mPaintColor)
        mPaint.setAntiAlias(true)
        mPaint.setStrokeCap(Paint.Cap.ROUND)
    }


    /**
     * This is read only inside the lazy mAnimator, so it is already set when the animator is
     * built.
     */
    private val mUpdateListener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            currentStep = animator.animatedValue as Int
            invalidate()
        }
    }

    private fun drawLoading(canvas: Canvas, rotateDegrees: Int) {
        // For a 96 px size, strokes are 8 px wide and 16 px long, since the length is 96 / 6.
        val strokeWidth: Int = mSize / lineCount
        val height: Int = mSize / (lineCount / 2)
        mPaint.setStrokeWidth(strokeWidth.toFloat())

        canvas.rotate(
            rotateDegrees.toFloat(), mSize / 2f,
            mSize / 2f
        )
        canvas.translate(mSize / 2f, mSize / 2f)
        for (i in 0 until lineCount) {
            canvas.rotate(degreePerLine.toFloat())
            // Alpha grows from about 21 for the first stroke to 255 for the twelfth.
            mPaint.setAlpha((255 * (i + 1) / lineCount.toFloat()).toInt())
            // Move from the center to the outer edge, draw one line, then move back
            canvas.translate(0f, (-mSize / 2).toFloat() + strokeWidth / 2f)
            canvas.drawLine(
                0f, 0f, 0f, height.toFloat(),
                mPaint
            )
            // Uses integer mSize / 2 to return to the center before the next rotation.
            canvas.translate(0f, mSize / 2 - strokeWidth / 2f)
        }
    }
}
