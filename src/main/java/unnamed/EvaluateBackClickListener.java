/*
 * Closes the activity it is given with finish and sets no result, so a caller waiting on it gets
 * RESULT_CANCELED.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The back button of UserOrderEvaluateActivity. */
public class EvaluateBackClickListener implements View.OnClickListener {

	private final Activity activity;

	public EvaluateBackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
