package unnamed;

import android.view.View;

import com.quarefen.tastyfood.user.UserSignupActivity;

/** "Log in" of UserSignupActivity: back to the sign-in it was opened from. */
public class SignupLoginClickListener implements View.OnClickListener {

	private final UserSignupActivity activity;

	public SignupLoginClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
