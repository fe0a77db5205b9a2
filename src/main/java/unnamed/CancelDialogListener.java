package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** "Cancel" of PaymentActivity's "recharge for someone else?" dialog: nothing is recharged. */
public class CancelDialogListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public CancelDialogListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectorDialog.dismiss();
	}
}
