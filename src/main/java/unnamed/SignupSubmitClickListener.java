package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.user.UserSignupActivity;
import com.quarefen.tastyfood.utils.Validate;
import com.zalritor.utils.NotificationsUtil;

/**
 * The sign-up button of UserSignupActivity (the screen has no other button to ask for the SMS
 * code): with the code field empty it asks SendActiveCode for a code to the mobile number, unless
 * one was sent less than a minute ago; with a code it checks the agreement and the two password
 * fields and sends Register.
 */
public class SignupSubmitClickListener implements View.OnClickListener {

	private final UserSignupActivity activity;

	public SignupSubmitClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mobile = UserSignupActivity.getMobileEdit(activity).getText().toString().trim();
		String verifyCode = UserSignupActivity.getVerifyEdit(activity).getText().toString().trim();
		if (!Validate.isMobile(mobile)) {
			NotificationsUtil.ToastMessage(activity, "请输入正确的手机号码");
			return;
		}
		if (TextUtils.isEmpty(verifyCode)) {
			if (UserSignupActivity.getPhone(activity) != null) {
				NotificationsUtil.ToastMessage(activity, "短信已发出，请稍候");
			} else {
				new Api(activity.sendCodeCallBack, activity, true).SendActiveCode(mobile);
			}
			return;
		}
		String password = UserSignupActivity.getPhoneEdit(activity).getText().toString();
		String confirm = UserSignupActivity.getPasswordEdit(activity).getText().toString();
		if (TextUtils.isEmpty(password)) {
			NotificationsUtil.ToastMessage(activity, "请输入密码");
			return;
		}
		if (!password.equals(confirm)) {
			NotificationsUtil.ToastMessage(activity, "两次密码不一致");
			return;
		}
		if (!UserSignupActivity.isAgreed(activity)) {
			NotificationsUtil.ToastMessage(activity, "请先接受用户协议");
			return;
		}
		UserSignupActivity.setVerifyCode(activity, verifyCode);
		new Api(activity.signupCallBack, activity, true).Register(mobile, password, verifyCode);
	}
}
