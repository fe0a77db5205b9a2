/*
 * Finishes the activity it was built with on any click, so the user returns to the screen below.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The back button of UserOrderListActivity. */
public class OrderListBackClickListener implements View.OnClickListener {

	private final Activity activity;

	public OrderListBackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
