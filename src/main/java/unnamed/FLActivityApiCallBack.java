package unnamed;

import android.widget.ImageButton;

import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of FLActivity.getCartStatus (GetCartCount: the number of goods in the cart): the cart
 * button travelling as extra shows whether the cart holds goods.
 */
public class FLActivityApiCallBack extends CallBack {

	private final FLActivity activity;

	public FLActivityApiCallBack(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		int count = MsStringUtils.str2int(result.replace("\"", ""));
		activity.mApp.setCartEmpty(count <= 0);
		activity.mApp.updateCartIcon((ImageButton) getExtra());
	}
}
