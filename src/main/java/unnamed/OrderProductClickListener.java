package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserOrderListView;
import com.quarefen.tastyfood.type.OrderNew;

/** A goods picture of an order in UserOrderListView (first four of more): opens the order's details with all its goods. */
public class OrderProductClickListener implements View.OnClickListener {

	private final UserOrderListView view;
	private final OrderNew order;

	public OrderProductClickListener(UserOrderListView view, OrderNew order) {
		this.view = view;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.my.UserOrderViewActivity");
		intent.putExtra("id", order.getId());
		view.mActivity.startActivity(intent);
	}
}
