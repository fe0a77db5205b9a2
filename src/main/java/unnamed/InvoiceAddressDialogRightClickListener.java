package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserInvoiceAddressActivity;

/** "OK" of UserInvoiceAddressActivity's "balance too low" dialog: closes the dialog; the payment way stays as it was. */
public class InvoiceAddressDialogRightClickListener implements View.OnClickListener {

	private final UserInvoiceAddressActivity activity;

	public InvoiceAddressDialogRightClickListener(UserInvoiceAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
