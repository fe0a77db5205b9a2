package unnamed;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;
import com.zalritor.api.CallBack;

/**
 * TabMyCartActivity3's cartCallBack: the answer of a change to the cart made from its rows (a
 * good's quantity, a coupon chosen). The host tells nothing more, so it does the least its flow
 * implies: the cart is read again and so is its count.
 */
public class CartCallBack extends CallBack {

	private final TabMyCartActivity3 activity;

	public CartCallBack(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		TabMyCartActivity3.getCartListView(activity).refresh();
		activity.getCartStatus();
	}
}
