/*
 * Finishes the sign-up's companion sign-in activity on tap; no request is sent and nothing is
 * stored, so typed input goes with the screen.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.user.UserSigninActivity;

/** The back button of UserSigninActivity: leaves the sign-in. */
public class SigninBackClickListener implements View.OnClickListener {

	private final UserSigninActivity activity;

	public SigninBackClickListener(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
