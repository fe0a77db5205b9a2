/*
 * Copies the taxpayer number field, trimmed, into UserInvoiceAddedValueTaxComApplyActivity on
 * every edit and then re-runs its checkStatus; the value is kept as text, with no format check
 * here.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxComApplyActivity;

/** The taxpayer number field of UserInvoiceAddedValueTaxComApplyActivity: keeps it and checks whether the form may go on. */
public class ComApplyTaxNumberWatcher implements TextWatcher {

	private final UserInvoiceAddedValueTaxComApplyActivity activity;

	public ComApplyTaxNumberWatcher(UserInvoiceAddedValueTaxComApplyActivity activity) {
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
		// Trim drops only outer spaces; the number's own characters stay as typed.
		UserInvoiceAddedValueTaxComApplyActivity.setTaxNumber(activity, s.toString().trim());
		activity.checkStatus();
	}
}
