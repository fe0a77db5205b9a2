/*
 * Copies the explanation field's text into UserMakeOrderChangeOrReturnActivity through
 * setDescription after every edit, so the stored description always matches the latest text; the
 * before-change and on-change hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserMakeOrderChangeOrReturnActivity;

/** The explanation field of UserMakeOrderChangeOrReturnActivity: its text is the description sent with the application. */
public class DescriptionWatcher implements TextWatcher {

	private final UserMakeOrderChangeOrReturnActivity activity;

	public DescriptionWatcher(UserMakeOrderChangeOrReturnActivity activity) {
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
		// Trimmed, so a field holding only spaces stores an empty string.
		UserMakeOrderChangeOrReturnActivity.setDescription(activity, s.toString().trim());
	}
}
