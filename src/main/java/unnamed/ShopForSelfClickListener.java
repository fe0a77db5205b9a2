package unnamed;

import android.app.Activity;
import android.app.TabActivity;
import android.view.View;

import com.quarefen.tastyfood.list.TabUserCartListViewV3;

/**
 * "选购自己的美食" of TabUserCartListViewV3's empty cart: back to the goods. Inside the tab host
 * (MainTabActivity, whose home tab is "tab_home") the home tab comes up; a cart opened on its own
 * closes.
 */
public class ShopForSelfClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;

	public ShopForSelfClickListener(TabUserCartListViewV3 view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Activity parent = TabUserCartListViewV3.getActivity(view).getParent();
		if (parent instanceof TabActivity) {
			((TabActivity) parent).getTabHost().setCurrentTabByTag("tab_home");
		} else {
			TabUserCartListViewV3.getActivity(view).finish();
		}
	}
}
