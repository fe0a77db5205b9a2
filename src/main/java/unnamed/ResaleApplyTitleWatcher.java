package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxResaleApplyActivity;

/** The title field of UserInvoiceAddedValueTaxResaleApplyActivity: keeps the invoice's title and checks whether the form may go on. */
public class ResaleApplyTitleWatcher implements TextWatcher {

	private final UserInvoiceAddedValueTaxResaleApplyActivity activity;

	public ResaleApplyTitleWatcher(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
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
		UserInvoiceAddedValueTaxResaleApplyActivity.setTitle(activity, s.toString().trim());
		ResaleApplyPriceWatcher.check(activity);
	}
}
