package unnamed;

import android.view.View;

import com.quarefen.tastyfood.user.UserSignupActivity;

/**
 * The accept mark of UserSignupActivity: turns the acceptance of the agreement on and off; the
 * sign-up button is usable only while it is on.
 */
public class SignupAgreeClickListener implements View.OnClickListener {

	private final UserSignupActivity activity;

	public SignupAgreeClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean agreed = !UserSignupActivity.isAgreed(activity);
		UserSignupActivity.setAgreed(activity, agreed);
		UserSignupActivity.getAgreeView(activity).setSelected(agreed);
		UserSignupActivity.getSignupButton(activity).setEnabled(agreed);
	}
}
