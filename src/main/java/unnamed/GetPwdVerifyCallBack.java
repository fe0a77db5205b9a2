package unnamed;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.user.GetPwdActivity;
import com.zalritor.api.CallBack;

/** Answer of CheckForgetPasswordCode for GetPwdActivity: the code holds, so the kept password is sent with ResetPassword. */
public class GetPwdVerifyCallBack extends CallBack {

	private final GetPwdActivity activity;

	public GetPwdVerifyCallBack(GetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		new Api(activity.resetCallBack, activity, true).ResetPassword(GetPwdActivity.getPhone(activity),
				GetPwdActivity.getVerifyCode(activity), GetPwdActivity.getNewPassword(activity));
	}
}
