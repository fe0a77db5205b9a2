package unnamed;

import com.quarefen.tastyfood.my.AddressMapActivity;
import com.zalritor.api.CallBack;

/** A callback that AddressMapActivity keeps but sends with no request, so no answer ever reaches it; one would be ignored. */
public class UnusedFlagCallBack extends CallBack {

	private final AddressMapActivity activity;

	public UnusedFlagCallBack(AddressMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
	}
}
