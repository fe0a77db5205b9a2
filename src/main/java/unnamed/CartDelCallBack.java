package unnamed;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;
import com.zalritor.api.CallBack;

/** Answer of TabMyCartActivity3.delete(ids) (CartDelGoods): the cart is read again with its count. */
public class CartDelCallBack extends CallBack {

	private final TabMyCartActivity3 activity;

	public CartDelCallBack(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		TabMyCartActivity3.getCartListView(activity).refresh();
		activity.getCartStatus();
	}
}
