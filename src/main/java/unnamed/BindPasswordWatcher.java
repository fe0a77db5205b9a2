package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserTorriTixCardBoundActivity;

/** The card password field of UserTorriTixCardBoundActivity: keeps its text and re-checks whether the card can be bound. */
public class BindPasswordWatcher implements TextWatcher {

	private final UserTorriTixCardBoundActivity activity;

	public BindPasswordWatcher(UserTorriTixCardBoundActivity activity) {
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
		UserTorriTixCardBoundActivity.setCardPassword(activity, s.toString().trim());
		activity.checkTvOk();
	}
}
