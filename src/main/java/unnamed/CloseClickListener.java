package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** The title bar's close button of PaymentActivity: closes the screens above the main tabs (FLActivity.gotoMainActivity). */
public class CloseClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public CloseClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoMainActivity();
	}
}
