package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddressActivity;

/** The phone field of UserInvoiceAddressActivity: keeps the number typed and checks whether the form may be sent. */
public class InvoiceAddressPhoneWatcher implements TextWatcher {

	private final UserInvoiceAddressActivity activity;

	public InvoiceAddressPhoneWatcher(UserInvoiceAddressActivity activity) {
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
		activity.phoneStr = s.toString().trim();
		activity.checkStatus();
	}
}
