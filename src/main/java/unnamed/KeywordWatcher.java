package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarefen.tastyfood.my.AddPeisongAddressAreaDetial;

/** The keyword field of AddPeisongAddressAreaDetial: keeps the text that the search button searches for. */
public class KeywordWatcher implements TextWatcher {

	private final AddPeisongAddressAreaDetial activity;

	public KeywordWatcher(AddPeisongAddressAreaDetial activity) {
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
		AddPeisongAddressAreaDetial.setKeyword(activity, s.toString());
	}
}
