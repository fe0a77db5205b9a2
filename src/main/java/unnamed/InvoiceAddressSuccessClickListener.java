package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserInvoiceAddressActivity;

/** "OK" of UserInvoiceAddressActivity's success dialog: closes the dialog, whose dismissal closes the screen. */
public class InvoiceAddressSuccessClickListener implements View.OnClickListener {

	private final UserInvoiceAddressActivity activity;

	public InvoiceAddressSuccessClickListener(UserInvoiceAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
