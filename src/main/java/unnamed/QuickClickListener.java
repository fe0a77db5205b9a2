package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** The BestPay quick pay mark of PaymentActivity: picks BestPay quick pay (pay type 3) for the recharge. */
public class QuickClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public QuickClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WechatClickListener.choose(activity, PaymentActivity.getQuickCheck(activity), 3, "3");
	}
}
