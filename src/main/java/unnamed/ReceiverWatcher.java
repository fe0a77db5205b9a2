package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;

/** The receiver field of UserInvoiceAddedValueTaxApplyActivity: keeps the name the invoice is sent to (it goes on with the phone, as a pair) and checks the form again. */
public class ReceiverWatcher implements TextWatcher {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public ReceiverWatcher(UserInvoiceAddedValueTaxApplyActivity activity) {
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
		UserInvoiceAddedValueTaxApplyActivity.setReceiverName(activity, s.toString().trim());
		activity.checkStatus();
	}
}
