package unnamed;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.MainTabActivity;
import com.quarefen.tastyfood.widget.BottomTab;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of MainTabActivity.getCartStatus (GetCartCount: the number of goods in the cart): the cart
 * tab travelling as extra shows whether the cart holds goods.
 */
public class MainTabCartStatusCallBack extends CallBack {

	private final MainTabActivity activity;

	public MainTabCartStatusCallBack(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		int count = MsStringUtils.str2int(result.replace("\"", ""));
		MainApplication app = MainTabActivity.getApp(activity);
		app.setCartEmpty(count <= 0);
		app.updateCartIconTwo((BottomTab) getExtra());
	}
}
