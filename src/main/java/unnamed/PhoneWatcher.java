package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;

/** The phone field of AddPeisongAddressActivityV225: keeps the number and re-checks whether the address can be saved. */
public class PhoneWatcher implements TextWatcher {

	private final AddPeisongAddressActivityV225 activity;

	public PhoneWatcher(AddPeisongAddressActivityV225 activity) {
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
		activity.phone = s.toString().trim();
		activity.checkData();
	}
}
