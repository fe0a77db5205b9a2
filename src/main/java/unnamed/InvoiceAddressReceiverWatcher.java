package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddressActivity;

/** The receiver field of UserInvoiceAddressActivity: keeps the name typed and checks whether the form may be sent. */
public class InvoiceAddressReceiverWatcher implements TextWatcher {

	private final UserInvoiceAddressActivity activity;

	public InvoiceAddressReceiverWatcher(UserInvoiceAddressActivity activity) {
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
		activity.receiverStr = s.toString().trim();
		activity.checkStatus();
	}
}
