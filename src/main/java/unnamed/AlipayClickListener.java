package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** The Alipay mark of PaymentActivity: picks Alipay (pay type 2) for the recharge. */
public class AlipayClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public AlipayClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WechatClickListener.choose(activity, PaymentActivity.getAlipayCheck(activity), 2, "2");
	}
}
