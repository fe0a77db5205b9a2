/*
 * A full-window overlay that shows one target of the list at a time. Each draw dims the whole
 * view, erases the current target's window rectangle or circle, and draws that target's guide
 * image below it. A finger lift advances the index, then either redraws for the next target or
 * reports finish.
 */
package com.dordavio.fresh_social_cookbook_android.widget.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

/**
 * 引导遮罩：半透明底色上挖出每个目标视图，并在目标旁（偏移 offX/offY）画出说明图；
 * 每点一下进入下一个目标，最后一个之后结束
 */
@SuppressLint("ViewConstructor")
class GuideBackground(context: Context, private val params: List<Guide.ViewParams>) : View(context) {

    interface GuideListener {
        fun onNext(index: Int)

        fun onFinish()
    }

    var listener: GuideListener? = null
    private var index = 0
    private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        // A software layer gives the view its own bitmap, so the CLEAR paint erases only this
        // overlay's dim colour and reveals what lies beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.argb(153, 0, 0, 0))
        val p = params.getOrNull(index) ?: return
        val target = Rect()
        p.view?.let {
            val location = IntArray(2)
            it.getLocationInWindow(location)
            target.set(location[0], location[1], location[0] + it.width, location[1] + it.height)
        }
        if (!target.isEmpty) {
            if (p.state == Guide.State.CIRCLE) {
                // The circle's radius is half the target's longer side. For example, a 120×60
                // target gets a radius of 60.
                canvas.drawCircle(target.exactCenterX(), target.exactCenterY(), maxOf(target.width(), target.height()) / 2f, clear)
            } else {
                canvas.drawRect(RectF(target), clear)
            }
        }
        if (p.guideRes != 0) {
            BitmapFactory.decodeResource(resources, p.guideRes)?.let {
                // The image's top-left corner sits offX to the right of the target's left edge and
                // offY below its bottom. For example, target bottom 400 and offY 20 draw it at y
                // 420.
                canvas.drawBitmap(it, (target.left + p.offX).toFloat(), (target.bottom + p.offY).toFloat(), null)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) next()
        return true
    }

    internal fun next() {
        index++
        if (index < params.size) {
            listener?.onNext(index)
            invalidate()
        } else {
            listener?.onFinish()
        }
    }
}
