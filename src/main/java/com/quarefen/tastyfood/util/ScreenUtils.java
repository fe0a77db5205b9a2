package com.quarefen.tastyfood.util;

import android.content.Context;

/** Size of the app's window area on the screen, in pixels (where the order result page puts its floating button). */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
