package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** Right button ("去意已决", leave) of the leave prompt that back opens in OrderMySubmit_QCPActivity: the prompt closes and back goes on (back()). */
public class ContinueOrderClickListener implements View.OnClickListener {

	private final OrderMySubmit_QCPActivity activity;

	public ContinueOrderClickListener(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.leaveDialog.dismiss();
		activity.back();
	}
}
