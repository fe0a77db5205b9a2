/*
 * Click handler that keeps its activity from construction; a tap finishes that activity, so
 * Android shows the screen beneath it.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.event.EventView2Activity;

/** The back button of EventView2Activity: closes it. */
public class EventView2BackClickListener implements View.OnClickListener {

	private final EventView2Activity activity;

	public EventView2BackClickListener(EventView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
