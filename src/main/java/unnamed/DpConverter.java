package unnamed;

import android.content.Context;

import com.quarefen.tastyfood.util.DensityUtil;

/** Whole pixels for dp in the given context (the size of the picture that flies into the cart). */
public class DpConverter {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
