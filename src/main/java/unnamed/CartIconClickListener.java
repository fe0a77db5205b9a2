package unnamed;

import android.view.View;

import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;

/** The cart icon of GoodsDetailActivityNew: opens the cart (the current cart page; sign-in first when signed out). */
public class CartIconClickListener implements View.OnClickListener {

	private final GoodsDetailActivityNew activity;

	public CartIconClickListener(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserCarFragment.launch(activity);
	}
}
