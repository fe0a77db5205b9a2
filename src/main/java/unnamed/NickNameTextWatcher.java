/*
 * Keeps the nickname screen's save and clear buttons in step with the field: after each edit, text
 * that is not only blanks enables and selects save and shows clear, and anything else turns save
 * off and hides clear.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quarefen.tastyfood.my.UserChangeNickNameActivity;

/** The nickname field of UserChangeNickNameActivity: saving and clearing need some text. */
public class NickNameTextWatcher implements TextWatcher {

	private final UserChangeNickNameActivity activity;

	public NickNameTextWatcher(UserChangeNickNameActivity activity) {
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
		// trim() makes a field of only spaces count as empty, so "  " turns save off and hides
		// clear.
		boolean hasText = s.toString().trim().length() > 0;
		UserChangeNickNameActivity.getSaveButton(activity).setEnabled(hasText);
		UserChangeNickNameActivity.getSaveButton(activity).setSelected(hasText);
		UserChangeNickNameActivity.getClearButton(activity).setVisibility(hasText ? View.VISIBLE : View.INVISIBLE);
	}
}
