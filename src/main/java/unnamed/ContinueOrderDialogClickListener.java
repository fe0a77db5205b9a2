package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** Right button ("去意已决", leave) of the leave prompt that OrderMySubmit_QCPActivity's back button opens: the prompt closes and the checkout closes. */
public class ContinueOrderDialogClickListener implements View.OnClickListener {

	private final OrderMySubmit_QCPActivity activity;

	public ContinueOrderDialogClickListener(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.leaveDialog.dismiss();
		activity.finish();
	}
}
