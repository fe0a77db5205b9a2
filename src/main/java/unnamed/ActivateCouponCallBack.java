package unnamed;

import com.quarefen.tastyfood.my.UserRedbagDialogueActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of ActivateCoupon: the red bag is the user's now, and the page closes. */
public class ActivateCouponCallBack extends CallBack {

	private final UserRedbagDialogueActivity activity;

	public ActivateCouponCallBack(UserRedbagDialogueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "激活成功");
		activity.finish();
	}

	@Override
	public void onFailure(String message) {
		NotificationsUtil.ToastMessage(activity, "激活失败，请核对红包码");
	}
}
