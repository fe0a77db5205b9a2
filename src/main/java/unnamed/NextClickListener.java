package unnamed;

import android.view.View;

import com.quarefen.tastyfood.WelcomeActivity;

/** The button of WelcomeActivity's intro pages: the intro ends and the app goes on (gotoMain). */
public class NextClickListener implements View.OnClickListener {

	private final WelcomeActivity activity;

	public NextClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoMain();
	}
}
