/*
 * A GridLayoutManager whose vertical scrolling can be turned off at runtime with setScrollEnabled;
 * horizontal scrolling is left to the parent class.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {

    /**
     * True by default, so the manager acts like its parent until this is disabled.
     */
    private boolean scrollEnabled = true;

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so enabling the flag never adds vertical scrolling to a
        // horizontal grid.
        return scrollEnabled && super.canScrollVertically();
    }
}
