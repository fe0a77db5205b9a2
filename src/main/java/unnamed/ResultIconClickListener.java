package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderResultNewActivity;

/** The done icon of OrderResultNewActivity: back to the home tab. */
public class ResultIconClickListener implements View.OnClickListener {

	private final OrderResultNewActivity activity;

	public ResultIconClickListener(OrderResultNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoMainActivity();
	}
}
