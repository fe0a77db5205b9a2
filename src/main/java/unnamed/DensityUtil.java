/*
 * Static aliases over com.quarefen.tastyfood.util.DensityUtil. Every dpToPx, dp2px and dip2px
 * method returns whole pixels from that class's dp2px, and the Context overloads pass their
 * context along. dp2pxFloat keeps the fractional result, and sp2px converts text sizes.
 */
package unnamed;

import android.content.Context;

/**
 * The dp/sp conversions in whole pixels, as layout parameters take them. The same conversions
 * as com.quarefen.tastyfood.util.DensityUtil, which does the work.
 */
public class DensityUtil {

    /**
     * Private, so the class is used only through its static methods.
     */
    private DensityUtil() {
    }

    public static int dpToPx(float dp) {
        return com.quarefen.tastyfood.util.DensityUtil.dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return com.quarefen.tastyfood.util.DensityUtil.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return com.quarefen.tastyfood.util.DensityUtil.dp2px(dp);
    }

    public static int dp2px(Context context, float dp) {
        return com.quarefen.tastyfood.util.DensityUtil.dp2px(context, dp);
    }

    public static int dip2px(float dp) {
        return com.quarefen.tastyfood.util.DensityUtil.dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return com.quarefen.tastyfood.util.DensityUtil.dp2px(context, dp);
    }

    /**
     * Returns the helper's dpToPx result as a float, with no rounding to whole pixels.
     */
    public static float dp2pxFloat(float dp) {
        return com.quarefen.tastyfood.util.DensityUtil.dpToPx(dp);
    }

    public static int sp2px(float sp) {
        return com.quarefen.tastyfood.util.DensityUtil.sp2px(sp);
    }
}
