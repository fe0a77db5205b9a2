/*
 * On every edit, splits the amount typed into whole yuan and its first two decimal digits, and
 * stores the three parts on PaymentActivity through its setters.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.PaymentActivity;
import com.zalritor.utils.MsStringUtils;

/** The amount field of PaymentActivity's card recharge: keeps the amount typed as yuan, jiao and fen ("12.34" is 12, 3, 4). */
public class CardAmountWatcher implements TextWatcher {

	private final PaymentActivity activity;

	public CardAmountWatcher(PaymentActivity activity) {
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
		// A limit of 2 keeps everything after the first dot in parts[1], e.g. "12.34" gives "12"
		// and "34".
		String[] parts = s.toString().trim().split("\\.", 2);
		// Padding with "00" leaves at least two characters, so both substrings below are in range:
		// "12.3" gives "300" (jiao 3, fen 0), and "12" gives "00".
		String decimals = parts.length > 1 ? parts[1] + "00" : "00";
		PaymentActivity.setAmountYuan(activity, MsStringUtils.str2int(parts[0]));
		// Only the first two decimal digits count, so "1.239" gives jiao 2 and fen 3, and the 9 is
		// dropped.
		PaymentActivity.setAmountJiao(activity, MsStringUtils.str2int(decimals.substring(0, 1)));
		PaymentActivity.setAmountFen(activity, MsStringUtils.str2int(decimals.substring(1, 2)));
	}
}
