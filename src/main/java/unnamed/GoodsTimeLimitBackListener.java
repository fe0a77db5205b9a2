/*
 * Closes the held activity on each click, so the user returns to the screen beneath it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The back button of GoodsTimeLimitListActivity. */
public class GoodsTimeLimitBackListener implements View.OnClickListener {

	private final Activity activity;

	public GoodsTimeLimitBackListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
