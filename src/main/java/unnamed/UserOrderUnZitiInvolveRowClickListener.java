/*
 * Opens the details screen for the order given at construction; the tapped view itself is not
 * read.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserOrderUnZitiInvolveListView;
import com.quarefen.tastyfood.type.OrderNew;

/** A tapped order of UserOrderUnZitiInvolveListView: opens the order's details. */
public class UserOrderUnZitiInvolveRowClickListener implements View.OnClickListener {

	private final UserOrderUnZitiInvolveListView view;
	private final OrderNew order;

	public UserOrderUnZitiInvolveRowClickListener(UserOrderUnZitiInvolveListView view, OrderNew order) {
		this.view = view;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		// Builds the same intent as the picture listeners, with the class named as a string and
		// the order id under "id", so all of them must change together.
		Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.my.UserOrderViewActivity");
		intent.putExtra("id", order.getId());
		view.mActivity.startActivity(intent);
	}
}
