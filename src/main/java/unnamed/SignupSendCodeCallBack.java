package unnamed;

import com.quarefen.tastyfood.user.UserSignupActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of SendActiveCode for UserSignupActivity: the number the code went to is kept and the
 * minute before another code may be asked for starts.
 */
public class SignupSendCodeCallBack extends CallBack {

	private final UserSignupActivity activity;

	public SignupSendCodeCallBack(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserSignupActivity.setPhone(activity, UserSignupActivity.getMobileEdit(activity).getText().toString().trim());
		NotificationsUtil.ToastMessage(activity, "验证码已发送");
		activity.msgSent();
	}
}
