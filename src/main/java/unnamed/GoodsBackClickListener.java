/*
 * Closes the held activity on each click, returning the user to the screen beneath it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The back button of OrderMySubmitGoogListActivity. */
public class GoodsBackClickListener implements View.OnClickListener {

	private final Activity activity;

	public GoodsBackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
