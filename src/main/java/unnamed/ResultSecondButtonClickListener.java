package unnamed;

import android.view.View;

import com.quarefen.tastyfood.order.OrderResultNewActivity;

/** The second button of OrderResultNewActivity (go on shopping): back to the home tab. */
public class ResultSecondButtonClickListener implements View.OnClickListener {

	private final OrderResultNewActivity activity;

	public ResultSecondButtonClickListener(OrderResultNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoMainActivity();
	}
}
