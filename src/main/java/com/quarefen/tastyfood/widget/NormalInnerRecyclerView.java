/*
 * Keeps an inner list's horizontal drags from the parent. The parent is barred from intercepting
 * at touch-down, and again on each move whose horizontal travel is at least its vertical travel.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside another scrolling list: while a finger moves more sideways than up or
 * down, the outer list is kept from taking the gesture, so the inner row scrolls.
 */
public class NormalInnerRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public NormalInnerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NormalInnerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalInnerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claiming the gesture at down stops the parent from taking it before the
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ties count as sideways: dx 10, dy 10 keeps the gesture here, while dx 4, dy 9
                // lets the parent intercept.
                boolean sideways = Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(sideways);
                break;
            default:
                // Up, cancel and pointer events lift the bar, so the next gesture starts free.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
