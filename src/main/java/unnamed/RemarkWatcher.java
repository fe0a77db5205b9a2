package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;

/**
 * The remark field of UserInvoiceAddedValueTaxApplyActivity. Its body can't be told from the host: the host keeps no remark and
 * submit sends none, so it does the least the host's flow implies, the check every field's watcher makes.
 */
public class RemarkWatcher implements TextWatcher {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public RemarkWatcher(UserInvoiceAddedValueTaxApplyActivity activity) {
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
		activity.checkStatus();
	}
}
