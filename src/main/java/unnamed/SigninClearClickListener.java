package unnamed;

import android.view.View;

import com.quarefen.tastyfood.user.UserSigninActivity;

/** The clear button of UserSigninActivity: empties the phone and password fields. */
public class SigninClearClickListener implements View.OnClickListener {

	private final UserSigninActivity activity;

	public SigninClearClickListener(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserSigninActivity.getPhoneEdit(activity).setText("");
		UserSigninActivity.getPasswordEdit(activity).setText("");
	}
}
