package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;

/** The tax number field of UserInvoiceAddedValueTaxApplyActivity: keeps the taxpayer's number and checks whether the form may go on. */
public class TaxNumberWatcher implements TextWatcher {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public TaxNumberWatcher(UserInvoiceAddedValueTaxApplyActivity activity) {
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
		UserInvoiceAddedValueTaxApplyActivity.setTaxNumber(activity, s.toString().trim());
		activity.checkStatus();
	}
}
