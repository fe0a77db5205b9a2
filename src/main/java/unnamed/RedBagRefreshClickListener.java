/*
 * Calls the list's refresh; RedBagListCallBack then replaces the rows shown, because the load is
 * not a GETMORE.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.RedBagListView;

/** RedBagListView: loads the coupons again. */
public class RedBagRefreshClickListener implements View.OnClickListener {

	private final RedBagListView view;

	public RedBagRefreshClickListener(RedBagListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.refresh();
	}
}
