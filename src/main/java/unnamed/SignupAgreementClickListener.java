/*
 * Opens the agreement screen from the sign-up on tap; reading it leaves the acceptance unchanged,
 * since only SignupAgreeClickListener flips that flag and the button's enabled state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.user.UserSignupActivity;
import com.quarefen.tastyfood.user.UserpactActivity;

/** The agreement link of UserSignupActivity: shows the user agreement. */
public class SignupAgreementClickListener implements View.OnClickListener {

	private final UserSignupActivity activity;

	public SignupAgreementClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The sign-up is not finished here, so it stays beneath the agreement screen.
		activity.startActivity(new Intent(activity, UserpactActivity.class));
	}
}
