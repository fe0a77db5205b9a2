package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxResaleApplyActivity;
import com.zalritor.utils.MsStringUtils;

/**
 * The amount field of UserInvoiceAddedValueTaxResaleApplyActivity: keeps the invoice's amount (0 when it is no number). check lets the
 * form go on once an amount above 0, a title and a content are there (the screen has no check of
 * its own).
 */
public class ResaleApplyPriceWatcher implements TextWatcher {

	private final UserInvoiceAddedValueTaxResaleApplyActivity activity;

	public ResaleApplyPriceWatcher(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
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
		UserInvoiceAddedValueTaxResaleApplyActivity.setPrice(activity, MsStringUtils.str2double(s.toString().trim()));
		check(activity);
	}

	static void check(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
		UserInvoiceAddedValueTaxResaleApplyActivity.getSubmitButton(activity).setEnabled(UserInvoiceAddedValueTaxResaleApplyActivity.getPrice(activity) > 0
				&& UserInvoiceAddedValueTaxResaleApplyActivity.getTitle(activity).length() > 0 && activity.selectedArea != null);
	}
}
