package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarefen.tastyfood.type.UserResponse;
import com.quarefen.tastyfood.user.UserSignupActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of Register for UserSignupActivity: with a token the new account is signed in (token,
 * platform token, phone stored), the "me" screens are told to refresh and the sign-up closes;
 * without one the service's message is shown.
 */
public class SignupSubmitCallBack extends CallBack {

	private final UserSignupActivity activity;

	public SignupSubmitCallBack(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserResponse response = new Gson().fromJson(result, UserResponse.class);
		UserSignupActivity.setUserResponse(activity, response);
		if (response == null || TextUtils.isEmpty(response.getToken())) {
			String message = response == null ? null : response.getMessage();
			NotificationsUtil.ToastMessage(activity, TextUtils.isEmpty(message) ? "注册失败" : message);
			return;
		}
		activity.mApp.setPreference("local.token", response.getToken());
		activity.mApp.setPreference("local.SAFE.token", response.getSafeToken());
		activity.mApp.setPreference("local.sx.phone", response.getPhone());
		NotificationsUtil.ToastMessage(activity, "注册成功");
		activity.refreshMyActivity();
		activity.finish();
	}
}
