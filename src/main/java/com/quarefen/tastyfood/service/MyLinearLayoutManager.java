/*
 * A LinearLayoutManager whose scrolling on both axes can be turned off at runtime with one flag.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyLinearLayoutManager extends LinearLayoutManager {

        /**
         * True by default, so the manager acts like its parent until this is disabled.
         */
        private boolean scrollEnabled = true;

        public void setScrollEnabled(boolean flag) {
            this.scrollEnabled = flag;
        }

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

        @Override
        public boolean canScrollVertically() {
            // When enabled, the parent's answer still depends on orientation; the flag can only
            // take scrolling away.
            return scrollEnabled && super.canScrollVertically();
        }

    @Override
    public boolean canScrollHorizontally() {
        // The same flag as the vertical check, so one call stops both directions.
        return scrollEnabled && super.canScrollHorizontally();
    }
}
