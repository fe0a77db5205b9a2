package com.quarefen.tastyfood.widget.autosize;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen adaptation of the home and user-centre cards: sets the display density of the context's
 * resources so that the screen's width (or height) measures the design's size in dp (375 dp wide
 * for all of the app's designs), and the font scale keeps its ratio to it.
 */
public class AutoSizeHelper {

    public static final float DESIGN_WIDTH_DP = 375f;

    public static void adapt(Context context, float designSizeDp, boolean baseOnWidth) {
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int sizePx = baseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (sizePx <= 0 || designSizeDp <= 0) {
            return;
        }
        float fontScale = metrics.density > 0 ? metrics.scaledDensity / metrics.density : 1f;
        float density = sizePx / designSizeDp;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void adapt(Context context) {
        adapt(context, DESIGN_WIDTH_DP, true);
    }

    public static void adaptDensity(Context context) {
        adapt(context);
    }

    public static void adaptDensity(Context context, float designSizeDp, boolean baseOnWidth) {
        adapt(context, designSizeDp, baseOnWidth);
    }

    public static void applyDesignWidth(Context context, float designWidthDp, boolean baseOnWidth) {
        adapt(context, designWidthDp, baseOnWidth);
    }

    public static void autoSizeActivity(Context context, float designWidthDp, boolean baseOnWidth) {
        adapt(context, designWidthDp, baseOnWidth);
    }

    public static void init(Context context) {
        adapt(context);
    }
}
