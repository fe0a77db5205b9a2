package com.quarefen.tastyfood.util;

import android.view.View;
import android.view.ViewGroup;

/** Gives a view the height that keeps the design's width-to-height ratio at the view's width (ViewSizeUtils). */
public class LayoutParamsUtils {

    public static void scale(ViewGroup.LayoutParams lp, int designWidth, int designHeight, View view) {
        ViewSizeUtils.setHeightByRatio(lp, designWidth, designHeight, view);
    }
}
