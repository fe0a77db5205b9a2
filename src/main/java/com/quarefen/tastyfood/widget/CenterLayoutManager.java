/*
 * Replaces the smooth scroll of a linear layout manager with one that centres the target item in
 * the list. Its speed comes from the millisPerInch value given at construction. The custom
 * LinearSmoothScroller is created on each call and handed to startSmoothScroll.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager whose smooth scroll brings the item to the middle of the list (the
 * search result's keyword row), at millisPerInch milliseconds per inch.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    private final float millisPerInch;

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout, float millisPerInch) {
        super(context, orientation, reverseLayout);
        this.millisPerInch = millisPerInch;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the distance that lines up the item's centre with the list's centre,
                // ignoring snapPreference. For a box of 0–1000 and an item at 100–300, the result
                // is 500 − 200 = 300, moving the item 300 px towards the middle.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. At 100 ms per inch on a 480 dpi screen, each pixel takes
                // about 0.21 ms.
                return millisPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
