package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** The credit card mark of PaymentActivity: picks credit card (pay type 6) for the recharge. */
public class CardClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public CardClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WechatClickListener.choose(activity, PaymentActivity.getCardCheck(activity), 6, "6");
	}
}
