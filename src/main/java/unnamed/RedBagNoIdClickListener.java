package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.RedBagListView;

/** A usable coupon of RedBagListView that names no goods: back to the home tab to shop with it. */
public class RedBagNoIdClickListener implements View.OnClickListener {

	private final RedBagListView view;

	public RedBagNoIdClickListener(RedBagListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.activity.gotoMainActivity();
	}
}
