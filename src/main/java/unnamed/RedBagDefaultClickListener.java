package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.RedBagListView;

/** A usable coupon of RedBagListView for no particular goods: back to the home tab to shop with it. */
public class RedBagDefaultClickListener implements View.OnClickListener {

	private final RedBagListView view;

	public RedBagDefaultClickListener(RedBagListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.activity.gotoMainActivity();
	}
}
