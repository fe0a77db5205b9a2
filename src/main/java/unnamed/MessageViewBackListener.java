/*
 * Closes UserMessageViewActivity, the full view of one message, when its back button is tapped.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserMessageViewActivity;

/** The back button of UserMessageViewActivity. */
public class MessageViewBackListener implements View.OnClickListener {

	private final UserMessageViewActivity activity;

	public MessageViewBackListener(UserMessageViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// finish returns to the previous screen.
		activity.finish();
	}
}
