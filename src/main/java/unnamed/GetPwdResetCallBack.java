package unnamed;

import com.quarefen.tastyfood.user.GetPwdActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of ResetPassword for GetPwdActivity: the password is reset, so the screen closes. */
public class GetPwdResetCallBack extends CallBack {

	private final GetPwdActivity activity;

	public GetPwdResetCallBack(GetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "密码已重置，请重新登录");
		activity.finish();
	}
}
