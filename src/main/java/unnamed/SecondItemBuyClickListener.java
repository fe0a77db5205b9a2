package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.list.GoodsListViewNew;
import com.quarefen.tastyfood.type.Product;

import java.util.List;

/**
 * The buy button of a GoodsListViewNew row's right good: puts one of it into the cart and flies
 * its picture from where it stands on screen to the cart icon (the flight's end reads the cart
 * count again). Signed out, sign-in opens instead.
 */
public class SecondItemBuyClickListener implements View.OnClickListener {

	private final GoodsListViewNew view;
	private final ImageView image;
	private final List<Product> goodsList;

	public SecondItemBuyClickListener(GoodsListViewNew view, LinearLayout buyLayout,
			RelativeLayout soldOutLayout, LinearLayout nameLayout, LinearLayout detailLayout,
			ImageView image, List<Product> goodsList) {
		this.view = view;
		this.image = image;
		this.goodsList = goodsList;
	}

	@Override
	public void onClick(View v) {
		FirstItemBuyClickListener.buy(view, image, goodsList.get(1));
	}
}
