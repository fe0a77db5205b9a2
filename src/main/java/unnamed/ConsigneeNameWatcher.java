package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;

/** The consignee field of AddPeisongAddressActivityV225: keeps the name and re-checks whether the address can be saved. */
public class ConsigneeNameWatcher implements TextWatcher {

	private final AddPeisongAddressActivityV225 activity;

	public ConsigneeNameWatcher(AddPeisongAddressActivityV225 activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.consigneeName = s.toString().trim();
		activity.checkData();
	}
}
