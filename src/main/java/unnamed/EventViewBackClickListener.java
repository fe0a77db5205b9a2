/*
 * A tap calls finish() on the activity given at construction, which removes it from the back stack
 * so the previous screen shows.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.event.EventViewActivity;

/** The back button of EventViewActivity: closes it. */
public class EventViewBackClickListener implements View.OnClickListener {

	private final EventViewActivity activity;

	public EventViewBackClickListener(EventViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
