/*
 * Closes the screen it was given when its back button is tapped.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The back button of OrderResultNewActivity. */
public class ResultBackClickListener implements View.OnClickListener {

	private final Activity activity;

	public ResultBackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
