package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxComApplyActivity;
import com.zalritor.utils.MsStringUtils;

/** The amount field of UserInvoiceAddedValueTaxComApplyActivity: keeps the invoice's amount (0 when it is no number) and checks whether the form may go on. */
public class ComApplyPriceWatcher implements TextWatcher {

	private final UserInvoiceAddedValueTaxComApplyActivity activity;

	public ComApplyPriceWatcher(UserInvoiceAddedValueTaxComApplyActivity activity) {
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
		UserInvoiceAddedValueTaxComApplyActivity.setPrice(activity, MsStringUtils.str2double(s.toString().trim()));
		activity.checkStatus();
	}
}
