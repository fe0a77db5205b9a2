/*
 * ViewPager whose touch interception catches IllegalArgumentException and
 * ArrayIndexOutOfBoundsException thrown by the base implementation, logs them and returns false.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {
    private static final String TAG = "HackyViewPager";

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Returning false on either exception means the pager does not intercept this event,
            // so it goes on to the children instead of ending the touch dispatch with an
            // exception.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ev1) {
            Log.e(TAG, "hacky viewpager error1");
            return false;
        } catch (ArrayIndexOutOfBoundsException ev2) {
            Log.e(TAG, "hacky viewpager error2");
            return false;
        }
    }

}
