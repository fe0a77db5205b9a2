package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.TabMyCartListViewV3;

/** "选购自己的美食" of TabMyCartListViewV3's empty cart: the cart closes, back to the goods it was opened from (the older search page). */
public class ShopNowListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;

	public ShopNowListener(TabMyCartListViewV3 view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		TabMyCartListViewV3.getActivity(view).finish();
	}
}
