package com.quarefen.tastyfood.widget.smartrefresh.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.widget.smartrefresh.constant.RefreshState;

import unnamed.RefreshKernel;
import unnamed.RefreshLayout;

/** Base of the refresh headers: a plain container whose callbacks do nothing until overridden. */
public abstract class InternalAbstract extends RelativeLayout {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Returns how long (ms) the layout waits before hiding the header. */
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    protected void onAnimationEnd() {
    }

    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }
}
