package unnamed;

import android.view.View;

import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;

/**
 * The add-to-cart button of GoodsDetailActivityNew: puts one of the good into the cart
 * (CartActionCallBack reads the answer). Signed out, sign-in opens instead.
 */
public class DetailAddToCartClickListener implements View.OnClickListener {

	private final GoodsDetailActivityNew activity;

	public DetailAddToCartClickListener(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.mApp.isLogged()) {
			LoginActivity.show(activity);
			return;
		}
		new Api(activity.cartActionCallBack, activity, true).AddToShoppingCart(activity.mApp.getToken(), activity.productId, 1);
	}
}
