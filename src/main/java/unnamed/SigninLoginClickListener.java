package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.user.UserSigninActivity;
import com.quarefen.tastyfood.utils.Validate;
import com.zalritor.utils.NotificationsUtil;

/**
 * The login button of UserSigninActivity: checks the phone number and the password, then sends
 * Login with the location read when the screen was built; loginCallBack takes the answer.
 */
public class SigninLoginClickListener implements View.OnClickListener {

	private final UserSigninActivity activity;

	public SigninLoginClickListener(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String phone = UserSigninActivity.getPhoneEdit(activity).getText().toString().trim();
		String password = UserSigninActivity.getPasswordEdit(activity).getText().toString();
		if (!Validate.isMobile(phone)) {
			NotificationsUtil.ToastMessage(activity, "请输入正确的手机号码");
			return;
		}
		if (TextUtils.isEmpty(password)) {
			NotificationsUtil.ToastMessage(activity, "请输入密码");
			return;
		}
		new Api(activity.loginCallBack, activity, true).Login(phone, password, activity.longitude, activity.latitude);
	}
}
