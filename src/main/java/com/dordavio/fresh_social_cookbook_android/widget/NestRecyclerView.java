/*
 * A RecyclerView that claims each touch sequence from its parent when the finger goes down. It
 * hands the sequence back once a move has gone further vertically than horizontally. It only
 * records where the gesture began and sets the parent's intercept flag; normal RecyclerView
 * dispatch then runs.
 */
package com.dordavio.fresh_social_cookbook_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目里横向滑动的 RecyclerView：横向拖动时父列表不拦截，竖向拖动仍交给父列表
 */
public class NestRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public NestRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Blocking interception at once stops the parent from taking an early horizontal
                // drag. The flag stays set until a mostly vertical move clears it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A mostly vertical drag goes back to the parent list.
                if (Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
