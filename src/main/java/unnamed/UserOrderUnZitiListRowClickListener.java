/*
 * Opens UserOrderListUnZitiInvolveActivity for the pick-up group given at construction, the same
 * screen that the row-tag and button listeners open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.order.UserOrderListUnZitiInvolveActivity;
import com.quarefen.tastyfood.list.UserOrderUnZitiListView;
import com.quarefen.tastyfood.type.OrderZiTiNew;

/** A tapped pick-up group of UserOrderUnZitiListView: lists the orders it holds. */
public class UserOrderUnZitiListRowClickListener implements View.OnClickListener {

	private final UserOrderUnZitiListView view;
	private final OrderZiTiNew order;

	public UserOrderUnZitiListRowClickListener(UserOrderUnZitiListView view, OrderZiTiNew order) {
		this.view = view;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(view.mActivity, UserOrderListUnZitiInvolveActivity.class);
		// The group's order ids travel under "orderIds", the key that the button and item
		// listeners also use for this screen.
		intent.putExtra("orderIds", order.getOrderIds());
		view.mActivity.startActivity(intent);
	}
}
