/*
 * Asks the activity's ScrollView to jump to its end; fullScroll with FOCUS_DOWN goes to the bottom
 * of the content rather than down one page.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserReturnOrChangeDetialActivity;

/** "查看物流" of UserReturnOrChangeDetialActivity: scrolls down to the request's steps. */
public class TrackClickListener implements View.OnClickListener {

	private final UserReturnOrChangeDetialActivity activity;

	public TrackClickListener(UserReturnOrChangeDetialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserReturnOrChangeDetialActivity.getContentScrollView(activity).fullScroll(View.FOCUS_DOWN);
	}
}
