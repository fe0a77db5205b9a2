package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarefen.tastyfood.type.UserResponse;
import com.quarefen.tastyfood.user.UserSigninActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of Login for UserSigninActivity: with a token the session (token, platform token, phone)
 * is stored, the "me" screens are told to refresh and the sign-in closes; without one the
 * service's message is shown.
 */
public class SigninLoginCallBack extends CallBack {

	private final UserSigninActivity activity;

	public SigninLoginCallBack(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserResponse response = new Gson().fromJson(result, UserResponse.class);
		UserSigninActivity.setUserResponse(activity, response);
		if (response == null || TextUtils.isEmpty(response.getToken())) {
			String message = response == null ? null : response.getMessage();
			NotificationsUtil.ToastMessage(activity, TextUtils.isEmpty(message) ? "登录失败" : message);
			return;
		}
		activity.mApp.setPreference("local.token", response.getToken());
		activity.mApp.setPreference("local.SAFE.token", response.getSafeToken());
		activity.mApp.setPreference("local.sx.phone", response.getPhone());
		activity.refreshMyActivity();
		activity.finish();
	}
}
