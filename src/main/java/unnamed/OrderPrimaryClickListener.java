package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserOrderListView;
import com.quarefen.tastyfood.type.OrderNew;

/** A tapped row of UserOrderListView (its position in the row's tag): opens that order's details. */
public class OrderPrimaryClickListener implements View.OnClickListener {

	private final UserOrderListView view;

	public OrderPrimaryClickListener(UserOrderListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Object row = view.mDataList.get((Integer) v.getTag());
		if (row instanceof OrderNew) {
			Intent intent = new Intent().setClassName(view.mActivity, "com.quarefen.tastyfood.my.UserOrderViewActivity");
			intent.putExtra("id", ((OrderNew) row).getId());
			view.mActivity.startActivity(intent);
		}
	}
}
