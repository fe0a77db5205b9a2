package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmitIntegrationActivity;

/** The back button of OrderMySubmitIntegrationActivity: leaves it, the order's points unchanged. */
public class IntegrationBackClickListener implements View.OnClickListener {

	private final OrderMySubmitIntegrationActivity activity;

	public IntegrationBackClickListener(OrderMySubmitIntegrationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
