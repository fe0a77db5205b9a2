package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** "Recharge for someone else" of PaymentActivity: shows or hides that form. */
public class OtherToggleListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public OtherToggleListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setDisplayOther();
	}
}
