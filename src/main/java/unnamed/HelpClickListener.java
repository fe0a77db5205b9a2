/*
 * Reuses PaymentActivity's selectorDialog to show a recharge-help title and message with a single
 * acknowledge button.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.PaymentActivity;

/** The help icon of PaymentActivity: the screen's dialog tells how a recharge works. */
public class HelpClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public HelpClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectorDialog.setMyTitle("充值说明");
		activity.selectorDialog.setMyMessage("选择金额和支付方式后点击充值；使用充值卡请切换到“充值卡充值”，输入卡号和密码。");
		// The left button is hidden. The right one's listener only dismisses the dialog, so
		// tapping it has no other effect.
		activity.selectorDialog.setMyLeftVisibilityGone();
		activity.selectorDialog.setMyRightText("知道了");
		activity.selectorDialog.setMybtnRightOnClickListener(d -> activity.selectorDialog.dismiss());
		activity.selectorDialog.show();
	}
}
