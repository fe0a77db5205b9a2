package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.PaymentActivity;

/**
 * The serial field of PaymentActivity's card recharge. The card recharge sends only the card's
 * number and password (CardRecharge), and the screen keeps no serial, so the serial is only
 * written in upper case, as printed on the card.
 */
public class CardSerialWatcher implements TextWatcher {

	private final PaymentActivity activity;

	public CardSerialWatcher(PaymentActivity activity) {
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
		String upper = s.toString().toUpperCase();
		if (!upper.equals(s.toString())) {
			PaymentActivity.getCardSerialInput(activity).setText(upper);
			PaymentActivity.getCardSerialInput(activity).setSelection(upper.length());
		}
	}
}
