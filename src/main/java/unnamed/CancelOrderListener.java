/*
 * Cancels an order from UserOrderViewActivity: the confirm dialog closes, then one Api call sends
 * the screen's token, order id and order guid, and the answer goes to the screen's actionCallBack.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.UserOrderViewActivity;

/** The confirm button of UserOrderViewActivity's "cancel order" dialog: cancels the order. */
public class CancelOrderListener implements View.OnClickListener {

	private final UserOrderViewActivity activity;

	public CancelOrderListener(UserOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes at once, before the request is made and whatever its outcome.
		activity.dialog.dismiss();
		new Api(activity.actionCallBack, activity, true).UserCancelOrder(UserOrderViewActivity.getToken(activity),
				UserOrderViewActivity.getOrderId(activity), activity.orderInfo.getOrderGuid());
	}
}
