package unnamed;

import com.quarefen.tastyfood.tab.TabUserCartActivityV3;
import com.zalritor.api.CallBack;

/** Answer of TabUserCartActivityV3.delete(ids) (CartDelGoods): the cart is read again with its count. */
public class DelCallBack extends CallBack {

	private final TabUserCartActivityV3 activity;

	public DelCallBack(TabUserCartActivityV3 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		TabUserCartActivityV3.getCartListView(activity).refresh();
		activity.getCartStatus();
	}
}
