package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** "确定" of OrderMySubmit_QCPActivity's "the cart has changed" dialog ("go back to the cart and choose again"): the checkout closes, back to the cart. */
public class CartChangedClickListener implements View.OnClickListener {

	private final OrderMySubmit_QCPActivity activity;

	public CartChangedClickListener(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
