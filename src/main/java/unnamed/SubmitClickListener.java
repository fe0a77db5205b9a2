package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.PaymentActivity;
import com.zalritor.utils.MsStringUtils;

/**
 * The recharge button of PaymentActivity: the amount (the "other amount" typed, else the amount
 * field) must be above 0; then Recharge asks the service for a payment of that amount in the way
 * picked (pay type), with the device's address; payCallBack hands the answer to the pay app.
 */
public class SubmitClickListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public SubmitClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int amount = PaymentActivity.getSelectedAmount(activity);
		if (amount <= 0) {
			amount = MsStringUtils.str2int(PaymentActivity.getAmountInput(activity).getText().toString().trim());
		}
		if (amount <= 0) {
			activity.showMessage("请输入充值金额");
			return;
		}
		String phone = PaymentActivity.isOtherHidden(activity) ? ""
				: PaymentActivity.getPhoneInput(activity).getText().toString().replace(" ", "");
		if (!PaymentActivity.isOtherHidden(activity) && TextUtils.isEmpty(phone)) {
			activity.showMessage("请输入对方手机号");
			return;
		}
		activity.localIp = PaymentActivity.getIP(activity);
		activity.loadingDialog.show();
		new Api(activity.payCallBack, activity).Recharge(activity.mApp.getToken(), amount,
				PaymentActivity.getPayType(activity), PaymentActivity.getCityId(activity), activity.localIp, phone);
	}
}
