package unnamed;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of TabMyCartActivity3.moveToFav (CartFavAndDelGoods): the goods are in the favourites and out of the cart, which is read again with its count. */
public class CartFavCallBack extends CallBack {

	private final TabMyCartActivity3 activity;

	public CartFavCallBack(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "已移入收藏");
		TabMyCartActivity3.getCartListView(activity).refresh();
		activity.getCartStatus();
	}
}
