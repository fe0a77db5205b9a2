package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of GetCartCountV2 for GoodsDetailActivityNew (the number of goods in the cart): the
 * count shows on the cart icon's badge, which hides while the cart is empty.
 */
public class GoodsDetailCartCountCallBack extends CallBack {

	private final GoodsDetailActivityNew activity;

	public GoodsDetailCartCountCallBack(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.counter = MsStringUtils.str2int(result.replace("\"", ""));
		activity.mApp.setCartEmpty(activity.counter <= 0);
		TextView count = GoodsDetailActivityNew.getCartCountView(activity);
		count.setText(String.valueOf(activity.counter));
		count.setVisibility(activity.counter > 0 ? View.VISIBLE : View.GONE);
	}
}
