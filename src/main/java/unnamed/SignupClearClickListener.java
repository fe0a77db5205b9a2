/*
 * Empties the four fields on tap but leaves the kept phone and the acceptance, so a recently sent
 * code still blocks asking for another.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.user.UserSignupActivity;

/** The clear button of UserSignupActivity: empties its four fields. */
public class SignupClearClickListener implements View.OnClickListener {

	private final UserSignupActivity activity;

	public SignupClearClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserSignupActivity.getMobileEdit(activity).setText("");
		UserSignupActivity.getVerifyEdit(activity).setText("");
		// SignupSubmitClickListener reads this field as the password it compares with the next.
		UserSignupActivity.getPhoneEdit(activity).setText("");
		UserSignupActivity.getPasswordEdit(activity).setText("");
	}
}
