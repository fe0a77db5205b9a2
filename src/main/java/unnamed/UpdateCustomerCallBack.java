package unnamed;

import com.quarefen.tastyfood.my.UserSettingActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of UpdateBirthday for UserSettingActivity: the birthday is saved and the "me" screens are told to refresh. */
public class UpdateCustomerCallBack extends CallBack {

	private final UserSettingActivity activity;

	public UpdateCustomerCallBack(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "保存成功");
		activity.refreshMyActivity();
	}
}
