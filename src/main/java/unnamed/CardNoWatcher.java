package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.PaymentActivity;
import com.zalritor.utils.MsStringUtils;

/** The card number field of PaymentActivity's card recharge: keeps the number typed (spaces left out) for "recharge now". */
public class CardNoWatcher implements TextWatcher {

	private final PaymentActivity activity;

	public CardNoWatcher(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		PaymentActivity.setCardNumber(activity, s.toString().replace(" ", ""));
	}
}
