package unnamed;

import android.view.View;

import com.quarefen.tastyfood.R;

import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** "更换站点" of OrderMySubmit_QCPActivity's station reminder: the reminder closes and the address choice opens, as the address row opens it. */
public class ChangeStationClickListener implements View.OnClickListener {

	private final OrderMySubmit_QCPActivity activity;

	public ChangeStationClickListener(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.leaveDialog.dismiss();
		activity.findViewById(R.id.ordermysubmit_shipping_address_layout).performClick();
	}
}
