package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.OrderTimeListView;

/** The error row of OrderTimeListView: asks for the delivery times again. */
public class TimeClickListener implements View.OnClickListener {

	private final OrderTimeListView view;

	public TimeClickListener(OrderTimeListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.refresh();
	}
}
