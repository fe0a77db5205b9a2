package unnamed;

import android.content.Context;

import com.quarefen.tastyfood.util.DensityUtil;

/** Whole pixels for dp, as DensityUtil counts them, for the home banner, order labels and flex rows. */
public class DisplayUtil {

    public static int dipToPx(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
