/*
 * Handles the confirm tap of UserOrderViewActivity's confirm-receipt dialog by closing the shared
 * dialog and sending ConfirmReceipt for the current order with the user's token.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.UserOrderViewActivity;

/** The confirm button of UserOrderViewActivity's "confirm receipt" dialog: confirms the order's receipt. */
public class ConfirmReceiptListener implements View.OnClickListener {

	private final UserOrderViewActivity activity;

	public ConfirmReceiptListener(UserOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		// The server's answer goes to the activity's actionCallBack.
		new Api(activity.actionCallBack, activity, true).ConfirmReceipt(UserOrderViewActivity.getToken(activity),
				UserOrderViewActivity.getOrderId(activity));
	}
}
