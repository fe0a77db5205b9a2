/*
 * Closes UserMessageCenter when its back button is tapped.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserMessageCenter;

/** The back button of UserMessageCenter. */
public class MessageCenterBackListener implements View.OnClickListener {

	private final UserMessageCenter activity;

	public MessageCenterBackListener(UserMessageCenter activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// finish ends only this screen; the previous one shows again.
		activity.finish();
	}
}
