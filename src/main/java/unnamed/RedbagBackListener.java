/*
 * Closes the activity it was given, so the screen beneath shows again; it works with any Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The back button of RedbagActivity. */
public class RedbagBackListener implements View.OnClickListener {

	private final Activity activity;

	public RedbagBackListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
