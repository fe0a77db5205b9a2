/*
 * Empties the mobile, code, new-password and confirm fields by setting each to an empty string.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.user.GetPwdActivity;

/** The clear button of GetPwdActivity: empties its four fields. */
public class GetPwdClearClickListener implements View.OnClickListener {

	private final GetPwdActivity activity;

	public GetPwdClearClickListener(GetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The phone number kept when a code was sent is left alone, so submit still treats a code
		// as sent.
		GetPwdActivity.getMobileEdit(activity).setText("");
		GetPwdActivity.getVerifyEdit(activity).setText("");
		GetPwdActivity.getPasswordEdit(activity).setText("");
		GetPwdActivity.getConfirmEdit(activity).setText("");
	}
}
