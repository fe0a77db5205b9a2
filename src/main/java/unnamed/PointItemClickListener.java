/*
 * Opens the order screen for a tapped points record that belongs to an order. The record is found
 * through the row's tag, which holds its index in the list's data.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserIntegrationListView;
import com.quarefen.tastyfood.type.Point;

/** A tapped record of UserIntegrationListView: a record of an order opens that order. */
public class PointItemClickListener implements View.OnClickListener {

	private final UserIntegrationListView view;

	public PointItemClickListener(UserIntegrationListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Point point = (Point) view.mDataList.get((Integer) v.getTag());
		// An order id of 0 marks a record with no order, and then the tap does nothing.
		if (point.getOrder_id() != 0) {
			// The screen is named by a string, so a rename of that activity is not caught by the
			// compiler.
			Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.my.UserOrderViewActivity");
			intent.putExtra("id", point.getOrder_id());
			view.mActivity.startActivity(intent);
		}
	}
}
