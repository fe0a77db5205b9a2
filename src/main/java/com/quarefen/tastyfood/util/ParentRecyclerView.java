/*
 * A RecyclerView that claims a touch gesture for itself once the finger has moved more than 10 px
 * vertically and more vertically than horizontally. Gestures that don't meet that test fall
 * through to RecyclerView's own interception.
 */
package com.quarefen.tastyfood.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 决定是否拦截事件
 */
public class ParentRecyclerView extends RecyclerView {
    /**
     * True once the current gesture has been claimed; reset on down, up and cancel.
     */
    private boolean intercepted;
    private float downX;
    private float downY;
    private int touchSlop;

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                intercepted = false;
                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is claimed, later moves return false here instead of being
                // checked again.
                if (intercepted) {
                    return false;
                }
                float differX = ev.getX() - downX;
                float differY = ev.getY() - downY;
                float absDifferX = Math.abs(differX);
                float absDifferY = Math.abs(differY);
                // Distances are measured from the down point; e.g. a move of 4 px sideways and 12
                // px down is claimed, while 20 px sideways and 15 px down is not.
                if(absDifferY>10&&absDifferX<absDifferY){
                    intercepted = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                intercepted=false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
