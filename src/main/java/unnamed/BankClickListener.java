package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** The bank card mark of PaymentActivity: picks bank card (pay type 5) for the recharge. */
public class BankClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public BankClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WechatClickListener.choose(activity, PaymentActivity.getBankCheck(activity), 5, "5");
	}
}
