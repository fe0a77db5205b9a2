package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.PaymentActivity;

/**
 * "Yes" of PaymentActivity's "recharge for someone else?" dialog: the card's value goes to the
 * phone number typed (OtherCardRecharge); cardRechargeCallBack takes the answer.
 */
public class ConfirmDialogListener implements View.OnClickListener {

	private final PaymentActivity activity;

	public ConfirmDialogListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectorDialog.dismiss();
		new Api(activity.cardRechargeCallBack, activity).setIsShowFailTip(false).OtherCardRecharge(activity.mApp.getToken(),
				PaymentActivity.getCardNumber(activity), PaymentActivity.getCardPassword(activity),
				PaymentActivity.getPhoneInput(activity).getText().toString().replace(" ", ""));
	}
}
