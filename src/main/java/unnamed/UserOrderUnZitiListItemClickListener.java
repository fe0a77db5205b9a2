package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.order.UserOrderListUnZitiInvolveActivity;
import com.quarefen.tastyfood.list.UserOrderUnZitiListView;
import com.quarefen.tastyfood.type.OrderZiTiNew;

/** A tapped row of UserOrderUnZitiListView (its position in the row's tag): lists the orders of that pick-up group. */
public class UserOrderUnZitiListItemClickListener implements View.OnClickListener {

	private final UserOrderUnZitiListView view;

	public UserOrderUnZitiListItemClickListener(UserOrderUnZitiListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Object row = view.mDataList.get((Integer) v.getTag());
		if (row instanceof OrderZiTiNew) {
			Intent intent = new Intent(view.mActivity, UserOrderListUnZitiInvolveActivity.class);
			intent.putExtra("orderIds", ((OrderZiTiNew) row).getOrderIds());
			view.mActivity.startActivity(intent);
		}
	}
}
