package unnamed;

import com.quarefen.tastyfood.util.DensityUtil;

/** Whole pixels for dp, as DensityUtil counts them (the recharge page's banner). */
public class SizeConverter {

    public static int dpToPx(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
