package unnamed;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/** Answer of TabMyCartActivity3.getCartStatus (GetCartCount: the number of goods in the cart): the app learns whether the cart is empty. */
public class CartCountCallBack extends CallBack {

	private final TabMyCartActivity3 activity;

	public CartCountCallBack(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.mApp.setCartEmpty(MsStringUtils.str2int(result.replace("\"", "")) <= 0);
	}
}
