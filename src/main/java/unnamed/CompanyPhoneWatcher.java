package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;

/** The company phone field of UserInvoiceAddedValueTaxApplyActivity: keeps the company's phone and checks whether the form may go on. */
public class CompanyPhoneWatcher implements TextWatcher {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public CompanyPhoneWatcher(UserInvoiceAddedValueTaxApplyActivity activity) {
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
		UserInvoiceAddedValueTaxApplyActivity.setCompanyPhone(activity, s.toString().trim());
		activity.checkStatus();
	}
}
