package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** The title bar's back button of PaymentActivity: leaves the recharge. */
public class BackClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public BackClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
