/*
 * Finishes the activity it was built with on any click, so the screen that opened it shows again.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The back button of UserOrderChangeOrReturnActivity. */
public class OrderChangeBackListener implements View.OnClickListener {

	private final Activity activity;

	public OrderChangeBackListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
