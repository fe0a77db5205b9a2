package unnamed;

import android.content.DialogInterface;

import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** Closing OrderMySubmit_QCPActivity's "goods out of stock" dialog: submit, which the tap turned off, works again. */
public class CartShortageDismissListener implements DialogInterface.OnDismissListener {

	private final OrderMySubmit_QCPActivity activity;

	public CartShortageDismissListener(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		OrderMySubmit_QCPActivity.getSubmitButton(activity).setEnabled(true);
		OrderMySubmit_QCPActivity.getSubmitButton(activity).setText("提交订单");
	}
}
