package unnamed;

import com.quarefen.tastyfood.tab.TabUserCartActivityV3;
import com.zalritor.api.CallBack;

/**
 * TabUserCartActivityV3's cartListCallBack: the answer of a change to the cart made from its rows
 * (a good's quantity, a coupon chosen). The host tells nothing more, so it does the least its flow
 * implies: the cart is read again and so is its count.
 */
public class CartListCallBack extends CallBack {

	private final TabUserCartActivityV3 activity;

	public CartListCallBack(TabUserCartActivityV3 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		TabUserCartActivityV3.getCartListView(activity).refresh();
		activity.getCartStatus();
	}
}
