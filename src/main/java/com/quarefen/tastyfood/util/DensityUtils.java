package com.quarefen.tastyfood.util;

/** Pixels for dp as DensityUtil counts them: exact (dp2px) or rounded to whole pixels (dp2pxInt). */
public class DensityUtils {

    public static float dp2px(float dp) {
        return DensityUtil.dpToPx(dp);
    }

    public static int dp2pxInt(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
