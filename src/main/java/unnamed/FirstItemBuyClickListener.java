package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.goods.GoodsListActivityNew;
import com.quarefen.tastyfood.list.GoodsListViewNew;
import com.quarefen.tastyfood.type.Product;
import com.quarefen.tastyfood.user.UserSigninActivity;

import java.util.List;

/**
 * The buy button of a GoodsListViewNew row's left good: puts one of it into the cart and flies
 * its picture from where it stands on screen to the cart icon (the flight's end reads the cart
 * count again). Signed out, the older sign-in screen opens instead.
 */
public class FirstItemBuyClickListener implements View.OnClickListener {

	private final GoodsListViewNew view;
	private final ImageView image;
	private final List<Product> goodsList;

	public FirstItemBuyClickListener(GoodsListViewNew view, LinearLayout buyLayout,
			RelativeLayout soldOutLayout, LinearLayout nameLayout, LinearLayout detailLayout,
			ImageView image, List<Product> goodsList) {
		this.view = view;
		this.image = image;
		this.goodsList = goodsList;
	}

	@Override
	public void onClick(View v) {
		buy(view, image, goodsList.get(0));
	}

	/** Sends product to the cart and starts the picture's flight (signed in), else opens sign-in. */
	static void buy(GoodsListViewNew view, ImageView image, Product product) {
		GoodsListActivityNew activity = (GoodsListActivityNew) view.mActivity;
		if (!activity.mApp.isLogged()) {
			activity.startActivity(new Intent(activity, UserSigninActivity.class));
			return;
		}
		new Api(null, activity, false).AddToShoppingCart(activity.mApp.getToken(), product.getId(), 1);
		int[] location = new int[2];
		image.getLocationInWindow(location);
		activity.startAnimation(image, location[0], location[1]);
	}
}
