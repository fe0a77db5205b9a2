package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.quarefen.tastyfood.my.PaymentActivity;

/**
 * The WeChat mark of PaymentActivity: picks WeChat Pay (pay type 1) for the recharge. choose marks
 * the picked way among the screen's six and keeps its pay type and channel.
 */
public class WechatClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public WechatClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		choose(activity, PaymentActivity.getWechatCheck(activity), 1, "1");
	}

	static void choose(PaymentActivity activity, ImageView picked, int payType, String channel) {
		ImageView[] checks = { PaymentActivity.getWechatCheck(activity), PaymentActivity.getAlipayCheck(activity),
				PaymentActivity.getQuickCheck(activity), PaymentActivity.getUnionCheck(activity),
				PaymentActivity.getBankCheck(activity), PaymentActivity.getCardCheck(activity) };
		for (ImageView check : checks) {
			check.setSelected(check == picked);
		}
		PaymentActivity.setPayType(activity, payType);
		PaymentActivity.setSelectedChannel(activity, channel);
	}
}
