package com.quarefen.tastyfood.util;

import android.view.View;

/**
 * Guards against repeated taps: a second tap within the interval is reported as fast and the
 * caller ignores it.
 */
public class ClickUtils {

    private static final long INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId = View.NO_ID;

    private ClickUtils() {
    }

    /** True when any view was tapped less than half a second ago. */
    public static synchronized boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        lastViewId = view == null ? View.NO_ID : view.getId();
        return fast;
    }

    /** True when the same view was tapped less than half a second ago. */
    public static synchronized boolean isFastDoubleClick(View view) {
        long now = System.currentTimeMillis();
        int id = view == null ? View.NO_ID : view.getId();
        boolean fast = id == lastViewId && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        lastViewId = id;
        return fast;
    }

    public static boolean isDoubleClick(View view) {
        return isFastDoubleClick(view);
    }

    public static boolean fastClick(View view) {
        return isFastClick(view);
    }
}
