/*
 * Toggles the points field of the points screen between zero and the most points allowed.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmitIntegrationActivity;

/** The check mark of OrderMySubmitIntegrationActivity: uses the most points allowed, or none. */
public class IntegrationCheckClickListener implements View.OnClickListener {

	private final OrderMySubmitIntegrationActivity activity;

	public IntegrationCheckClickListener(OrderMySubmitIntegrationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any points in use switch it to 0, otherwise it takes the maximum: used 50 gives 0, and
		// used 0 with a maximum of 200 gives 200.
		int point = OrderMySubmitIntegrationActivity.getPointUsed(activity) > 0 ? 0
				: OrderMySubmitIntegrationActivity.getPointUseMax(activity);
		OrderMySubmitIntegrationActivity.getPointInput(activity).setText(String.valueOf(point));
	}
}
