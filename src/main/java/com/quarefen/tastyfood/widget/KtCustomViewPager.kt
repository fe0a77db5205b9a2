/*
 * A ViewPager whose page animation uses a DurationScroller with a 300 duration and
 * LinearOutSlowInInterpolator. The scroller is swapped in by reflection on the private mScroller
 * field. Touch events reach the pager only while pagingEnabled is true. Its height is set to the
 * height of its tallest child.
 */
package com.quarefen.tastyfood.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.viewpager.widget.ViewPager

class KtCustomViewPager : ViewPager {

    private var pagingEnabled: Boolean = false

    constructor(context: Context) : super(context) {
        // If the lookup or assignment throws, the stack trace is printed and ViewPager keeps its
        // own scroller.
        try {
            val viewpager = Class.forName("androidx.viewpager.widget.ViewPager")
            val mScroller = viewpager.getDeclaredField("mScroller")
            val scroller = DurationScroller(
                getContext(),
                LinearOutSlowInInterpolator()
            )
            scroller.setDuration(300)
            // mScroller is private in ViewPager, so it must be made accessible before set().
            mScroller.isAccessible = true
            mScroller.set(this, scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(context: Context, atts: AttributeSet) : super(
        context,
        atts
    ) {
        // This repeats the reflection from the first constructor, so pages created from XML
        // animate the same way.
        try {
            val viewpager = Class.forName("androidx.viewpager.widget.ViewPager")
            val mScroller = viewpager.getDeclaredField("mScroller")
            val scroller = DurationScroller(
                getContext(),
                LinearOutSlowInInterpolator()
            )
            scroller.setDuration(300)
            mScroller.isAccessible = true
            mScroller.set(this, scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    fun isPagingEnabled(): Boolean {
        return pagingEnabled
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When false is returned from both touch methods, the pager never starts a drag, and child
        // views still get the events.
        return if (pagingEnabled) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    fun reset() {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var maxHeight = 0

        val childCount = childCount
        if (childCount > 0) {

            for (i in 0 until childCount) {

                val child = getChildAt(i)

                // An UNSPECIFIED height lets each child report its natural height instead of being
                // clamped by the pager's own height spec.
                child.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                // For example, children measuring 120 and 200 give maxHeight 200.
                if (child.measuredHeight > maxHeight) {
                    maxHeight = child.measuredHeight
                }
            }
        }

        // With no children, or only zero-height ones, the size from super.onMeasure is kept;
        // otherwise the width from super is reused with the new height.
        if (maxHeight > 0) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }


}
