package com.quarefen.tastyfood.util;

import android.content.Context;

import com.quarefen.tastyfood.AppContext;

/**
 * Status bar measures for views that draw under it (TitleBar pads itself by the height).
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        return AppContext.getStatusBarHeight(context);
    }
}
