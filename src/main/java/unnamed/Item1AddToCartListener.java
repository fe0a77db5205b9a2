package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.goods.GoodsListPromotionActivity;
import com.quarefen.tastyfood.list.GoodsListViewPromotion;
import com.quarefen.tastyfood.type.Product;
import com.quarefen.tastyfood.user.UserSigninActivity;

import java.util.List;

/**
 * The cart icon of a GoodsListViewPromotion row's left good: puts one of it into the cart and
 * flies its picture from where it stands on screen to the cart icon, counting its price towards
 * the promotion's amount (GoodsListPromotionActivity.startAnimation). Signed out, sign-in opens
 * instead.
 */
public class Item1AddToCartListener implements View.OnClickListener {

	private final GoodsListViewPromotion view;
	private final ImageView image;
	private final List<Product> goodsList;

	public Item1AddToCartListener(GoodsListViewPromotion view, LinearLayout buyLayout,
			RelativeLayout cartLayout, LinearLayout priceLayout, LinearLayout unitpriceLayout,
			ImageView image, List<Product> goodsList) {
		this.view = view;
		this.image = image;
		this.goodsList = goodsList;
	}

	@Override
	public void onClick(View v) {
		add(view, image, goodsList.get(0));
	}

	/** Sends product to the cart and starts the picture's flight (signed in), else opens sign-in. */
	static void add(GoodsListViewPromotion view, ImageView image, Product product) {
		GoodsListPromotionActivity activity = GoodsListViewPromotion.getActivity(view);
		if (!GoodsListViewPromotion.getApp(view).isLogged()) {
			activity.startActivity(new Intent(activity, UserSigninActivity.class));
			return;
		}
		new Api(null, activity, false).AddToShoppingCart(GoodsListViewPromotion.getApp(view).getToken(), product.getId(), 1);
		int[] location = new int[2];
		image.getLocationInWindow(location);
		activity.startAnimation(image, location[0], location[1], product.getPrice());
	}
}
