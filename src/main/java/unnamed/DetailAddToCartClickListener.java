package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;
import com.quarefen.tastyfood.user.UserSigninActivity;

/**
 * The add-to-cart button of GoodsDetailActivityNew: puts one of the good into the cart
 * (CartActionCallBack reads the answer). Signed out, the older sign-in screen opens instead.
 */
public class DetailAddToCartClickListener implements View.OnClickListener {

	private final GoodsDetailActivityNew activity;

	public DetailAddToCartClickListener(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.mApp.isLogged()) {
			activity.startActivity(new Intent(activity, UserSigninActivity.class));
			return;
		}
		new Api(activity.cartActionCallBack, activity, true).AddToShoppingCart(activity.mApp.getToken(), activity.productId, 1);
	}
}
