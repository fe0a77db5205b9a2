package unnamed;

import com.quarefen.tastyfood.util.DensityUtil;

/** Whole pixels for dp, as DensityUtil counts them (the station page's labels). */
public class DensityUtils {

    public static int toPx(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
