package unnamed;

import android.view.View;

import com.quarefen.tastyfood.event.EventViewActivity;
import com.quarefen.tastyfood.fragments.UserCarFragment;

/** The cart icon of EventViewActivity: opens the cart (the current cart page; sign-in first when signed out). */
public class EventViewCartClickListener implements View.OnClickListener {

	private final EventViewActivity activity;

	public EventViewCartClickListener(EventViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserCarFragment.launch(activity);
	}
}
