package unnamed;

import android.view.View;

import com.quarefen.tastyfood.WelcomeActivity;

/** The "later" button of WelcomeActivity's update prompt: goes on without updating (gotoMain). */
public class LaterClickListener implements View.OnClickListener {

	private final WelcomeActivity activity;

	public LaterClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoMain();
	}
}
