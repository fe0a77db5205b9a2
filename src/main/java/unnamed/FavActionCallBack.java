package unnamed;

import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of AddToWishlist / DeleteWishlists for GoodsDetailActivityNew: the good's favourite state
 * turns over and its icon with it; a failure shows its message.
 */
public class FavActionCallBack extends CallBack {

	private final GoodsDetailActivityNew activity;

	public FavActionCallBack(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.isFav = !activity.isFav;
		FavStatusCallBack.showFav(activity);
		NotificationsUtil.ToastMessage(activity, activity.isFav ? "已收藏" : "已取消收藏");
	}

	@Override
	public void onFailure(String message) {
		NotificationsUtil.ToastMessage(activity, message);
	}
}
