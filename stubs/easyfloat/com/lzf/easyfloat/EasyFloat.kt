// Stand-in for EasyFloat (com.lzf.easyfloat, not served): a view floating over an activity's
// content, kept by tag, that can be dragged inside a border and snaps to a side when released.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView

class EasyFloat private constructor() {

    /** Settings of one float, shown by show(). */
    class Builder internal constructor(private val activity: Activity) {
        private var tag: String = DEFAULT_TAG
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var sidePattern = SidePattern.DEFAULT
        private var dragEnable = true
        private var callbacks: FloatCallbacks? = null
        private var x = 0
        private var y = 0
        private var border: IntArray? = null

        fun setTag(tag: String?): Builder = apply { this.tag = tag ?: DEFAULT_TAG }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView?): Builder = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setSidePattern(pattern: SidePattern): Builder = apply { sidePattern = pattern }

        fun setDragEnable(enable: Boolean): Builder = apply { dragEnable = enable }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            callbacks = FloatCallbacks().also { it.builder = it.Builder().apply(builder) }
        }

        fun setLocation(x: Int, y: Int): Builder = apply {
            this.x = x
            this.y = y
        }

        /** The area, in the content view's coordinates, the float may be dragged in. */
        fun setBorder(left: Int, top: Int, right: Int, bottom: Int): Builder = apply {
            border = intArrayOf(left, top, right, bottom)
        }

        /** Inflates the layout and lays it over the activity's content at the location. */
        fun show() {
            dismiss(tag)
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
            content.addView(view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            view.x = x.toFloat()
            view.y = y.toFloat()
            floats[tag] = view
            if (dragEnable) enableDrag(view, content)
            invokeView?.invoke(view)
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun enableDrag(view: View, parent: ViewGroup) {
            var lastX = 0f
            var lastY = 0f
            var moved = false
            view.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                        moved = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - lastX
                        val dy = event.rawY - lastY
                        if (moved || Math.abs(dx) + Math.abs(dy) > 8) {
                            moved = true
                            val b = border ?: intArrayOf(0, 0, parent.width, parent.height)
                            v.x = (v.x + dx).coerceIn(b[0].toFloat(), (b[2] - v.width).toFloat().coerceAtLeast(b[0].toFloat()))
                            v.y = (v.y + dy).coerceIn(b[1].toFloat(), (b[3] - v.height).toFloat().coerceAtLeast(b[1].toFloat()))
                            lastX = event.rawX
                            lastY = event.rawY
                            callbacks?.builder?.drag?.invoke(v, event)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (moved && sidePattern == SidePattern.RESULT_HORIZONTAL) {
                            val b = border ?: intArrayOf(0, 0, parent.width, parent.height)
                            val toLeft = v.x + v.width / 2f < (b[0] + b[2]) / 2f
                            v.animate().x(if (toLeft) b[0].toFloat() else (b[2] - v.width).toFloat()).start()
                        }
                        if (!moved && event.actionMasked == MotionEvent.ACTION_UP) v.performClick()
                    }
                }
                moved
            }
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = LinkedHashMap<String, View>()

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun getFloatView(tag: String?): View? = floats[tag ?: DEFAULT_TAG]

        /** Without a tag: whether any float is showing. */
        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean =
            if (tag == null) floats.values.any { it.visibility == View.VISIBLE }
            else floats[tag]?.visibility == View.VISIBLE

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            floats[tag ?: DEFAULT_TAG]?.visibility = View.VISIBLE
        }

        /** Without a tag: removes every float. */
        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            val keys = if (tag == null) floats.keys.toList() else listOf(tag)
            for (key in keys) {
                val view = floats.remove(key) ?: continue
                (view.parent as? ViewGroup)?.removeView(view)
            }
        }

        /**
         * Clears the list of activities the float is hidden on. The code sets none, so a float
         * is shown on the activity it was added to only.
         */
        @JvmStatic
        fun clearFilters(tag: String?) {
        }
    }
}
