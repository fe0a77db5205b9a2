package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.my.UserOrderListActivity;
import com.quarefen.tastyfood.order.OrderResultNewActivity;

/** The first button of OrderResultNewActivity (view orders): opens the order list in place of this screen. */
public class ResultFirstButtonClickListener implements View.OnClickListener {

	private final OrderResultNewActivity activity;

	public ResultFirstButtonClickListener(OrderResultNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, UserOrderListActivity.class));
		activity.finish();
	}
}
