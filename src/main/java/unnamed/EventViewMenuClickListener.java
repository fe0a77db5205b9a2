package unnamed;

import android.view.View;

import com.quarefen.tastyfood.event.EventViewActivity;

/**
 * The top menu icon of EventViewActivity. The host tells no more of it than its place beside the
 * back button, so it does the least: back to the home tab (FLActivity.gotoMainActivity).
 */
public class EventViewMenuClickListener implements View.OnClickListener {

	private final EventViewActivity activity;

	public EventViewMenuClickListener(EventViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoMainActivity();
	}
}
