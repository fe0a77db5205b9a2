/*
 * Checks on each vertical scroll change whether the visible window has reached the single content
 * child's end or offset zero, and reports that edge to the listener. Nothing is reported when no
 * listener is set.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.quarefen.tastyfood.interf.OnScrollViewBorderListener;

/** The ScrollView around the grid pages: it tells its listener when it is scrolled to the top or the bottom. */
public class ScrollViewForGrid extends ScrollView {

    private OnScrollViewBorderListener onBorderListener;

    public ScrollViewForGrid(Context context) {
        this(context, null);
    }

    public ScrollViewForGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBorderListener(OnScrollViewBorderListener listener) {
        onBorderListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Horizontal-only changes, where t equals oldt, return early along with the no-listener
        // case.
        if (onBorderListener == null || t == oldt) {
            return;
        }
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        // Bottom is tested first: offset plus visible height reaches the content height, e.g.
        // t=600, height=400, content=1000.
        if (content != null && t + getHeight() >= content.getMeasuredHeight()) {
            onBorderListener.onBottom();
        } else if (t == 0) {
            onBorderListener.onTop();
        }
    }
}
