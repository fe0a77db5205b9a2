/*
 * Opens the invoice screen on top of the order result, which stays open beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.order.OrderResultNewActivity;

/** The invoice tip of OrderResultNewActivity: opens the invoice screen. */
public class ResultTipClickListener implements View.OnClickListener {

	private final OrderResultNewActivity activity;

	public ResultTipClickListener(OrderResultNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The target is named by a class string, so a wrong name fails only when tapped.
		activity.startActivity(new Intent().setClassName(activity, "com.quarefen.tastyfood.my.UserInvoiceActivity"));
	}
}
