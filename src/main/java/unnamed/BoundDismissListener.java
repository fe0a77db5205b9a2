package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.quarefen.tastyfood.my.UserTorriTixCardBoundActivity;

/** The card-bound dialog closing: the screen closes with RESULT_OK, so the card screen shows the bound card. */
public class BoundDismissListener implements DialogInterface.OnDismissListener {

	private final UserTorriTixCardBoundActivity activity;

	public BoundDismissListener(UserTorriTixCardBoundActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
