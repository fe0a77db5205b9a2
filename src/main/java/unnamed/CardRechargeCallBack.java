package unnamed;

import com.quarefen.tastyfood.my.PaymentActivity;
import com.zalritor.api.CallBack;

/**
 * Answer of CardRecharge and OtherCardRecharge for PaymentActivity: the card's value is booked, the
 * "me" screens are told to refresh and the screen closes; a refusal is said (the request shows no
 * tip of its own).
 */
public class CardRechargeCallBack extends CallBack {

	private final PaymentActivity activity;

	public CardRechargeCallBack(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.showMessage("充值成功");
		activity.refreshMyActivity();
		activity.finish();
	}

	@Override
	public void onFailure(String message) {
		activity.showMessage("充值失败，请检查卡号和密码");
	}
}
