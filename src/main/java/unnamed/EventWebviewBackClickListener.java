/*
 * Holds the activity passed in; on click it calls finish(), which ends that screen and brings back
 * the one beneath it.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.event.EventWebviewActivity;

/** The back button of EventWebviewActivity: closes it. */
public class EventWebviewBackClickListener implements View.OnClickListener {

	private final EventWebviewActivity activity;

	public EventWebviewBackClickListener(EventWebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
