package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserTorriTixCardApplyActivity;

/** The phone number field of UserTorriTixCardApplyActivity: keeps its text and re-checks whether the form can be sent. */
public class ApplyPhoneWatcher implements TextWatcher {

	private final UserTorriTixCardApplyActivity activity;

	public ApplyPhoneWatcher(UserTorriTixCardApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.phone = s.toString().trim();
		activity.checkTvOk();
	}
}
