package unnamed;

import android.view.View;

import com.quarefen.tastyfood.MainTabActivity;

/** The cart button of MainTabActivity's top bar: switches to the cart tab (MainTabActivity.setCart). */
public class CartClickListener implements View.OnClickListener {

	private final MainTabActivity activity;

	public CartClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setCart();
	}
}
