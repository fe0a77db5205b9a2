package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quarefen.tastyfood.my.AddressMapActivity;

/** The search field of AddressMapActivity: its text is the keyword of the next search; the clear icon shows while there is text. */
public class SearchTextWatcher implements TextWatcher {

	private final AddressMapActivity activity;

	public SearchTextWatcher(AddressMapActivity activity) {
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
		String keyword = s.toString().trim();
		AddressMapActivity.setKeyword(activity, keyword);
		AddressMapActivity.getClearSearchImage(activity).setVisibility(keyword.length() > 0 ? View.VISIBLE : View.GONE);
	}
}
