package unnamed;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.UserOrderViewActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of UserCancelOrder and ConfirmReceipt for UserOrderViewActivity: the order changed, so it
 * is loaded again (orderDataCallBack) and the order lists are told to refresh.
 */
public class ActionCallBack extends CallBack {

	private final UserOrderViewActivity activity;

	public ActionCallBack(UserOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "操作成功");
		activity.refreshMyActivity();
		new Api(activity.orderDataCallBack, activity).GetOrderDetailV2(UserOrderViewActivity.getToken(activity),
				UserOrderViewActivity.getOrderId(activity), 160);
	}
}
