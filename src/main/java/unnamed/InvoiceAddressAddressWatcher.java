package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddressActivity;

/** The detail address field of UserInvoiceAddressActivity: keeps the address typed (the remark) and checks whether the form may be sent. */
public class InvoiceAddressAddressWatcher implements TextWatcher {

	private final UserInvoiceAddressActivity activity;

	public InvoiceAddressAddressWatcher(UserInvoiceAddressActivity activity) {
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
		activity.remark = s.toString().trim();
		activity.checkStatus();
	}
}
