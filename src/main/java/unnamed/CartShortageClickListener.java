package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** "确定" of OrderMySubmit_QCPActivity's "goods out of stock" dialog ("choose again from the cart"): the checkout closes, back to the cart. */
public class CartShortageClickListener implements View.OnClickListener {

	private final OrderMySubmit_QCPActivity activity;

	public CartShortageClickListener(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
