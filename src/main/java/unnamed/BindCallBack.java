package unnamed;

import com.quarefen.tastyfood.my.UserTorriTixCardBoundActivity;
import com.zalritor.api.CallBack;

/** Answer of BandParentCard or BandChildCard: the card is bound, the success dialog shows. */
public class BindCallBack extends CallBack {

	private final UserTorriTixCardBoundActivity activity;

	public BindCallBack(UserTorriTixCardBoundActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.boundresult();
	}
}
