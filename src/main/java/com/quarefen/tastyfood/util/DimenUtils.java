package com.quarefen.tastyfood.util;

import android.content.Context;

/** Whole pixels for dp in the given context (the goods banner's margins). */
public class DimenUtils {

    public static int dpToPx(Context context, int dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
