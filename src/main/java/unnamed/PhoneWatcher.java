package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;

/**
 * The phone field of AddPeisongAddressActivityV225: keeps the number and re-checks whether the address can be saved.
 * UserInvoiceAddedValueTaxApplyActivity's phone field (the receiver's phone) does the same with its own form.
 */
public class PhoneWatcher implements TextWatcher {

	private final AddPeisongAddressActivityV225 activity;

	private final UserInvoiceAddedValueTaxApplyActivity invoiceActivity;

	public PhoneWatcher(AddPeisongAddressActivityV225 activity) {
		this.activity = activity;
		this.invoiceActivity = null;
	}

	public PhoneWatcher(UserInvoiceAddedValueTaxApplyActivity invoiceActivity) {
		this.activity = null;
		this.invoiceActivity = invoiceActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (invoiceActivity != null) {
			UserInvoiceAddedValueTaxApplyActivity.setReceiverPhone(invoiceActivity, s.toString().trim());
			invoiceActivity.checkStatus();
			return;
		}
		activity.phone = s.toString().trim();
		activity.checkData();
	}
}
