/*
 * Starts the password reset over the sign-in on tap without finishing it, so the sign-in stays
 * beneath and returns when the reset screen closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.user.GetPwdActivity;
import com.quarefen.tastyfood.user.UserSigninActivity;

/** "Forgot password" of UserSigninActivity: opens the password reset. */
public class SigninForgetClickListener implements View.OnClickListener {

	private final UserSigninActivity activity;

	public SigninForgetClickListener(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The activity serves as the Context for this explicit Intent.
		activity.startActivity(new Intent(activity, GetPwdActivity.class));
	}
}
