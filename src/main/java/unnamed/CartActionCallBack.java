package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of AddToShoppingCart for GoodsDetailActivityNew: the cart count on the page goes up by
 * one and bounces (cartAnimation); a failure shows its message.
 */
public class CartActionCallBack extends CallBack {

	private final GoodsDetailActivityNew activity;

	public CartActionCallBack(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.counter++;
		activity.mApp.setCartEmpty(false);
		TextView count = GoodsDetailActivityNew.getCartCountView(activity);
		count.setText(String.valueOf(activity.counter));
		count.setVisibility(View.VISIBLE);
		count.startAnimation(activity.cartAnimation);
	}

	@Override
	public void onFailure(String message) {
		NotificationsUtil.ToastMessage(activity, message);
	}
}
