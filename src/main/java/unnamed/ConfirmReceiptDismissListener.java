package unnamed;

import android.content.DialogInterface;

import com.quarefen.tastyfood.my.UserOrderViewActivity;

/**
 * The dismissal of UserOrderViewActivity's shared dialog once "confirm receipt" set it up: the
 * listener takes itself off, so a later "cancel order" dialog closes without it.
 */
public class ConfirmReceiptDismissListener implements DialogInterface.OnDismissListener {

	private final UserOrderViewActivity activity;

	public ConfirmReceiptDismissListener(UserOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.dialog.setOnDismissListener(null);
	}
}
