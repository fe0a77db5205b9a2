package unnamed;

import com.quarefen.tastyfood.list.UserAddressZitiListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of DeleteAddress for UserAddressZitiListView: the address is gone, so the list loads again. */
public class ZitiDeleteCallBack extends CallBack {

	private final UserAddressZitiListView view;

	public ZitiDeleteCallBack(UserAddressZitiListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(view.mActivity, "地址已删除");
		view.refreshListViewStart();
	}
}
