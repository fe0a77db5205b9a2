package unnamed;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.UserSettingActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of UpdateAvatar for UserSettingActivity: the avatar is stored, the "me" screens are told
 * to refresh and the profile is read again for the avatar's new address (customerInfoCallBack).
 */
public class UpdateProfileCallBack extends CallBack {

	private final UserSettingActivity activity;

	public UpdateProfileCallBack(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "头像已更新");
		activity.refreshMyActivity();
		new Api(activity.customerInfoCallBack, activity).GetCustomerInfo(UserSettingActivity.getToken(activity));
	}
}
