package unnamed;

import android.view.View;

import com.quarefen.tastyfood.WelcomeActivity;

/** The skip button of WelcomeActivity's update prompt: goes on without updating (gotoMain). */
public class SkipClickListener implements View.OnClickListener {

	private final WelcomeActivity activity;

	public SkipClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoMain();
	}
}
