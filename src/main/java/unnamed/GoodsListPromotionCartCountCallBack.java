package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.GoodsListPromotionActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of GetCartCountV2 for GoodsListPromotionActivity (the number of goods in the cart): the count
 * shows on the cart icon's badge, which hides while the cart is empty.
 */
public class GoodsListPromotionCartCountCallBack extends CallBack {

	private final GoodsListPromotionActivity activity;

	public GoodsListPromotionCartCountCallBack(GoodsListPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		show(activity, result);
	}

	static void show(GoodsListPromotionActivity activity, String result) {
		int count = MsStringUtils.str2int(result.replace("\"", ""));
		activity.mApp.setCartEmpty(count <= 0);
		activity.tvCarCount.setText(String.valueOf(count));
		activity.tvCarCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}
}
