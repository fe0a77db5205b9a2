/*
 * Returns the points used and their deduction to the calling screen as RESULT_OK extras, then
 * closes this screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmitIntegrationActivity;

/** "确定" of OrderMySubmitIntegrationActivity: hands the points used and their deduction back to the order. */
public class IntegrationConfirmClickListener implements View.OnClickListener {

	private final OrderMySubmitIntegrationActivity activity;

	public IntegrationConfirmClickListener(OrderMySubmitIntegrationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Both values are read at the moment of the click, not when the listener was made.
		intent.putExtra("pointUse", OrderMySubmitIntegrationActivity.getPointUsed(activity));
		intent.putExtra("pointDeduct", OrderMySubmitIntegrationActivity.getDeductAmount(activity));
		// The result is set before finish so that it reaches the caller's onActivityResult.
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
