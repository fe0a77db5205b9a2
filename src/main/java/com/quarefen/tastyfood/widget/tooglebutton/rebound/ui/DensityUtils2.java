package com.quarefen.tastyfood.widget.tooglebutton.rebound.ui;

import android.content.res.Resources;
import android.util.TypedValue;

import com.quarefen.tastyfood.util.DensityUtil;

/** Whole pixels for dp, of the given resources or (without them) as DensityUtil counts them. */
public class DensityUtils2 {

    public static int dpToPx(float dp, Resources res) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return DensityUtil.dp2px(dp);
    }
}
