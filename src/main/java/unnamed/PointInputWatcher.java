package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.order.OrderMySubmitIntegrationActivity;
import com.zalritor.utils.MsStringUtils;

/**
 * The points field of OrderMySubmitIntegrationActivity: the points used, at most the order's
 * maximum, and what they take off (points / rate yuan).
 */
public class PointInputWatcher implements TextWatcher {

	private final OrderMySubmitIntegrationActivity activity;

	public PointInputWatcher(OrderMySubmitIntegrationActivity activity) {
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
		int max = OrderMySubmitIntegrationActivity.getPointUseMax(activity);
		int point = Math.max(0, MsStringUtils.str2int(s.toString()));
		if (point > max) {
			// Writing the maximum runs this watcher again, with a value that is kept.
			OrderMySubmitIntegrationActivity.getPointInput(activity).setText(String.valueOf(max));
			return;
		}
		double deduct = point * 1.0 / OrderMySubmitIntegrationActivity.getPointRate(activity);
		OrderMySubmitIntegrationActivity.setPointUsed(activity, point);
		OrderMySubmitIntegrationActivity.setDeductAmount(activity, deduct);
		OrderMySubmitIntegrationActivity.getDeductText(activity).setText("-¥" + MsStringUtils.formatDouble(deduct));
		OrderMySubmitIntegrationActivity.getConfirmButton(activity).setSelected(point > 0);
		OrderMySubmitIntegrationActivity.getCheckImage(activity).setSelected(point > 0);
	}
}
