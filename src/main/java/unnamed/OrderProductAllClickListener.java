/*
 * Sends a tap on an order's goods picture to the order detail screen, started from the list's host
 * activity with the bound order's id as "id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserOrderListView;
import com.quarefen.tastyfood.type.OrderNew;

/** A goods picture of an order in UserOrderListView (all shown): opens the order's details. */
public class OrderProductAllClickListener implements View.OnClickListener {

	private final UserOrderListView view;
	private final OrderNew order;

	public OrderProductAllClickListener(UserOrderListView view, OrderNew order) {
		this.view = view;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		// This is the same intent a tapped order row builds.
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.my.UserOrderViewActivity");
		intent.putExtra("id", order.getId());
		view.mActivity.startActivity(intent);
	}
}
