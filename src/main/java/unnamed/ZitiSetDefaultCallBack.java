package unnamed;

import com.quarefen.tastyfood.list.UserAddressZitiListView;
import com.zalritor.api.CallBack;

/** Answer of SetDefaultAddress for UserAddressZitiListView: the list loads again to show the new default. */
public class ZitiSetDefaultCallBack extends CallBack {

	private final UserAddressZitiListView view;

	public ZitiSetDefaultCallBack(UserAddressZitiListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		view.refreshListViewStart();
	}
}
