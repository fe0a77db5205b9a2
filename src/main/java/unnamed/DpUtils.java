package unnamed;

import com.quarefen.tastyfood.util.DensityUtil;

/** Whole pixels for dp, as DensityUtil counts them (station labels, user-centre goods icons). */
public class DpUtils {

    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
