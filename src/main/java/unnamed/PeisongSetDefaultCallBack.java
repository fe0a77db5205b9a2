package unnamed;

import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.zalritor.api.CallBack;

/** Answer of SetDefaultAddress for UserAddressPeisongListView: the list loads again to show the new default. */
public class PeisongSetDefaultCallBack extends CallBack {

	private final UserAddressPeisongListView view;

	public PeisongSetDefaultCallBack(UserAddressPeisongListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		view.refreshListViewStart();
	}
}
