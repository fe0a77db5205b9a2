package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserTorriTixCardBoundActivity;

/** "OK" of the card-bound dialog: closes it (and with it the screen). */
public class BoundConfirmClickListener implements View.OnClickListener {

	private final UserTorriTixCardBoundActivity activity;

	public BoundConfirmClickListener(UserTorriTixCardBoundActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
