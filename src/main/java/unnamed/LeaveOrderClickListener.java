package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** Left button ("继续下单", go on with the order) of the leave prompt that back opens in OrderMySubmit_QCPActivity: the prompt closes and the checkout stays. */
public class LeaveOrderClickListener implements View.OnClickListener {

	private final OrderMySubmit_QCPActivity activity;

	public LeaveOrderClickListener(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.leaveDialog.dismiss();
	}
}
