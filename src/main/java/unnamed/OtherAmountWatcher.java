package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.PaymentActivity;
import com.zalritor.utils.MsStringUtils;

/** The "other amount" field of PaymentActivity: the whole yuan typed become the amount to recharge (0 when empty). */
public class OtherAmountWatcher implements TextWatcher {

	private final PaymentActivity activity;

	public OtherAmountWatcher(PaymentActivity activity) {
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
		PaymentActivity.setSelectedAmount(activity, MsStringUtils.str2int(s.toString().trim()));
	}
}
