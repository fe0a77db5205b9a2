package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;
import com.quarefen.tastyfood.user.UserSigninActivity;

/**
 * The favourite button of GoodsDetailActivityNew's toolbar: a good in the favourites leaves them
 * (DeleteWishlists), another one joins them (AddToWishlist); FavActionCallBack reads the answer.
 * Signed out, the older sign-in screen opens instead.
 */
public class DetailFavClickListener implements View.OnClickListener {

	private final GoodsDetailActivityNew activity;

	public DetailFavClickListener(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		toggle(activity);
	}

	static void toggle(GoodsDetailActivityNew activity) {
		if (!activity.mApp.isLogged()) {
			activity.startActivity(new Intent(activity, UserSigninActivity.class));
			return;
		}
		Api api = new Api(activity.favActionCallBack, activity, true);
		if (activity.isFav) {
			api.DeleteWishlists(activity.mApp.getToken(), activity.productId);
		} else {
			api.AddToWishlist(activity.mApp.getToken(), activity.productId);
		}
	}
}
