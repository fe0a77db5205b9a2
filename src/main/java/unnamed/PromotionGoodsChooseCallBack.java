package unnamed;

import com.quarefen.tastyfood.goods.PromotionGoodsListAvtivity;
import com.quarefen.tastyfood.utils.Preferences;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of CartPromotionActivityChoose for PromotionGoodsListAvtivity: the cart is marked for a
 * reload and the screen closes; a failure shows the server's message.
 */
public class PromotionGoodsChooseCallBack extends CallBack {

	private final PromotionGoodsListAvtivity activity;

	public PromotionGoodsChooseCallBack(PromotionGoodsListAvtivity activity) {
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
