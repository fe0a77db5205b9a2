package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.list.GoodsListViewPromotion;
import com.quarefen.tastyfood.type.Product;

import java.util.List;

/**
 * The cart icon of a GoodsListViewPromotion row's right good: puts one of it into the cart and
 * flies its picture from where it stands on screen to the cart icon, counting its price towards
 * the promotion's amount (GoodsListPromotionActivity.startAnimation). Signed out, sign-in opens
 * instead.
 */
public class Item2AddToCartListener implements View.OnClickListener {

	private final GoodsListViewPromotion view;
	private final ImageView image;
	private final List<Product> goodsList;

	public Item2AddToCartListener(GoodsListViewPromotion view, LinearLayout buyLayout,
			RelativeLayout cartLayout, LinearLayout priceLayout, LinearLayout unitpriceLayout,
			ImageView image, List<Product> goodsList) {
		this.view = view;
		this.image = image;
		this.goodsList = goodsList;
	}

	@Override
	public void onClick(View v) {
		Item1AddToCartListener.add(view, image, goodsList.get(1));
	}
}
