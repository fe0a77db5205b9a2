package unnamed;

import android.content.DialogInterface;

import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** Closing OrderMySubmit_QCPActivity's "the cart has changed" dialog in any way leaves the checkout too: the order can't go on with the goods it was given. */
public class CartChangedDismissListener implements DialogInterface.OnDismissListener {

	private final OrderMySubmit_QCPActivity activity;

	public CartChangedDismissListener(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.finish();
	}
}
