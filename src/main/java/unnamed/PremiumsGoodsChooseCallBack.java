package unnamed;

import com.quarefen.tastyfood.goods.PremiumsGoodsListAvtivity;
import com.quarefen.tastyfood.utils.Preferences;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of CartPromotionActivityChoose for PremiumsGoodsListAvtivity: the cart is marked for a
 * reload and the screen closes; a failure shows the server's message.
 */
public class PremiumsGoodsChooseCallBack extends CallBack {

	private final PremiumsGoodsListAvtivity activity;

	public PremiumsGoodsChooseCallBack(PremiumsGoodsListAvtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Preferences.isCartNeedefresh = true;
		activity.finish();
	}

	@Override
	public void onFailure(String message) {
		NotificationsUtil.ToastMessage(activity, message);
	}
}
