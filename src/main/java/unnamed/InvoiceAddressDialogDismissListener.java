package unnamed;

import android.content.DialogInterface;

import com.quarefen.tastyfood.my.UserInvoiceAddressActivity;

/** The dismissal of UserInvoiceAddressActivity's success dialog: the invoice is applied for, so the screen closes and the "me" screens refresh. */
public class InvoiceAddressDialogDismissListener implements DialogInterface.OnDismissListener {

	private final UserInvoiceAddressActivity activity;

	public InvoiceAddressDialogDismissListener(UserInvoiceAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.refreshMyActivity();
		activity.finish();
	}
}
