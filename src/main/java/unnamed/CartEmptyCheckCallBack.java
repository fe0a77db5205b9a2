package unnamed;

import com.quarefen.tastyfood.tab.TabUserCartActivityV3;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/** Answer of TabUserCartActivityV3.getCartStatus (GetCartCount: the number of goods in the cart): the app learns whether the cart is empty. */
public class CartEmptyCheckCallBack extends CallBack {

	private final TabUserCartActivityV3 activity;

	public CartEmptyCheckCallBack(TabUserCartActivityV3 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.mApp.setCartEmpty(MsStringUtils.str2int(result.replace("\"", "")) <= 0);
	}
}
