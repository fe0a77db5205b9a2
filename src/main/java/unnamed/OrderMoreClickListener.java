package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.UserOrderListView;

/** The "more" row of UserOrderListView: loads the next page. */
public class OrderMoreClickListener implements View.OnClickListener {

	private final UserOrderListView view;

	public OrderMoreClickListener(UserOrderListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
