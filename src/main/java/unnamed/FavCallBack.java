package unnamed;

import com.quarefen.tastyfood.tab.TabUserCartActivityV3;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of TabUserCartActivityV3.moveToFav (CartFavAndDelGoods): the goods are in the favourites and out of the cart, which is read again with its count. */
public class FavCallBack extends CallBack {

	private final TabUserCartActivityV3 activity;

	public FavCallBack(TabUserCartActivityV3 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "已移入收藏");
		TabUserCartActivityV3.getCartListView(activity).refresh();
		activity.getCartStatus();
	}
}
