package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxComApplyActivity;

/** The title field of UserInvoiceAddedValueTaxComApplyActivity: keeps the invoice's title and checks whether the form may go on. */
public class ComApplyTitleWatcher implements TextWatcher {

	private final UserInvoiceAddedValueTaxComApplyActivity activity;

	public ComApplyTitleWatcher(UserInvoiceAddedValueTaxComApplyActivity activity) {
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
		UserInvoiceAddedValueTaxComApplyActivity.setTitle(activity, s.toString().trim());
		activity.checkStatus();
	}
}
