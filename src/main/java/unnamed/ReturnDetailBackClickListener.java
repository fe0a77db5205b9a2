/*
 * Closes the return or change detail screen when its back button is tapped.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserReturnOrChangeDetialActivity;

/** The back button of UserReturnOrChangeDetialActivity: closes it. */
public class ReturnDetailBackClickListener implements View.OnClickListener {

	private final UserReturnOrChangeDetialActivity activity;

	public ReturnDetailBackClickListener(UserReturnOrChangeDetialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// No result is set before finishing, so the opener gets nothing back.
		activity.finish();
	}
}
