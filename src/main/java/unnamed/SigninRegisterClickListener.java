/*
 * Starts the sign-up over the sign-in on tap without finishing it; the sign-up's log-in link only
 * finishes itself, which brings this sign-in back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.user.UserSigninActivity;
import com.quarefen.tastyfood.user.UserSignupActivity;

/** "Sign up" of UserSigninActivity: opens the sign-up. */
public class SigninRegisterClickListener implements View.OnClickListener {

	private final UserSigninActivity activity;

	public SigninRegisterClickListener(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, UserSignupActivity.class));
	}
}
