/*
 * Finishes the sign-up on tap, the same step SignupLoginClickListener takes; nothing is sent or
 * stored.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.user.UserSignupActivity;

/** The back button of UserSignupActivity: leaves the sign-up. */
public class SignupBackClickListener implements View.OnClickListener {

	private final UserSignupActivity activity;

	public SignupBackClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
