/*
 * Finishes the activity as soon as the button is tapped, with no check or confirmation first.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmitTimeActivity;

/** The back button of OrderMySubmitTimeActivity: closes it. */
public class TimeBackClickListener implements View.OnClickListener {

	private final OrderMySubmitTimeActivity activity;

	public TimeBackClickListener(OrderMySubmitTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
