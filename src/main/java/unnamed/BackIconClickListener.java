package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** The back icon of PaymentActivity's recharge form: leaves the recharge, as the title bar's back button does. */
public class BackIconClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public BackIconClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
