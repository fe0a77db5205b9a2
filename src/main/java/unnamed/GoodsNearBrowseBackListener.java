/*
 * Finishes the held activity on every click, returning the user to the screen beneath it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The back button of GoodsNearBrowseActivity. */
public class GoodsNearBrowseBackListener implements View.OnClickListener {

	private final Activity activity;

	public GoodsNearBrowseBackListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
