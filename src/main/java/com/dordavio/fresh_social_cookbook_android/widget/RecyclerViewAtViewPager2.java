/*
 * Decides on each touch event whether the parent may intercept. Finger down blocks it. A mainly
 * horizontal move blocks it only while the list can still scroll that way. A vertical move, a lift
 * or a cancel releases it. The start point recorded on down is the reference for every later move.
 */
package com.dordavio.fresh_social_cookbook_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a ViewPager2 page: while it can still scroll the way the finger drags,
 * the pager is kept from taking the drag.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    private float startX, startY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                if (Math.abs(dx) > Math.abs(dy)) {
                    // A leftward drag (dx < 0) needs scrolling toward the end (direction 1). For
                    // example, dx = -30 at the last item gives false, so the pager can take the
                    // drag.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(dx < 0 ? 1 : -1));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
