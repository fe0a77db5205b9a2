package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;

/** The bank account field of UserInvoiceAddedValueTaxApplyActivity: keeps the account number and checks whether the form may go on. */
public class BankAccountWatcher implements TextWatcher {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public BankAccountWatcher(UserInvoiceAddedValueTaxApplyActivity activity) {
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
		UserInvoiceAddedValueTaxApplyActivity.setBankAccount(activity, s.toString().trim());
		activity.checkStatus();
	}
}
