package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** The UnionPay mark of PaymentActivity: picks UnionPay (pay type 4) for the recharge. */
public class UnionClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public UnionClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WechatClickListener.choose(activity, PaymentActivity.getUnionCheck(activity), 4, "4");
	}
}
