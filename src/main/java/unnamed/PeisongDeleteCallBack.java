package unnamed;

import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of DeleteAddress for UserAddressPeisongListView: the address is gone, so the list loads again. */
public class PeisongDeleteCallBack extends CallBack {

	private final UserAddressPeisongListView view;

	public PeisongDeleteCallBack(UserAddressPeisongListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(view.mActivity, "地址已删除");
		view.refreshListViewStart();
	}
}
