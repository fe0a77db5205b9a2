/*
 * Checks the reset form in a fixed order: a code was sent, a code is entered, a new password is
 * entered, and both passwords match. It stops with a toast at the first check that fails. Only
 * then does it keep the code and password and send the code check.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.user.GetPwdActivity;
import com.zalritor.utils.NotificationsUtil;

/**
 * The submit button of GetPwdActivity: once a code was sent, checks the code and the two password
 * fields, keeps them and sends CheckForgetPasswordCode; verifyCallBack then resets the password.
 */
public class GetPwdSubmitClickListener implements View.OnClickListener {

	private final GetPwdActivity activity;

	public GetPwdSubmitClickListener(GetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only the code is trimmed, so spaces in a password count and must match exactly.
		String verifyCode = GetPwdActivity.getVerifyEdit(activity).getText().toString().trim();
		String password = GetPwdActivity.getPasswordEdit(activity).getText().toString();
		String confirm = GetPwdActivity.getConfirmEdit(activity).getText().toString();
		// The phone stays null until GetPwdSendCodeCallBack succeeds and calls setPhone.
		if (GetPwdActivity.getPhone(activity) == null) {
			NotificationsUtil.ToastMessage(activity, "请先获取验证码");
			return;
		}
		if (TextUtils.isEmpty(verifyCode)) {
			NotificationsUtil.ToastMessage(activity, "请输入验证码");
			return;
		}
		if (TextUtils.isEmpty(password)) {
			NotificationsUtil.ToastMessage(activity, "请输入新密码");
			return;
		}
		if (!password.equals(confirm)) {
			NotificationsUtil.ToastMessage(activity, "两次密码不一致");
			return;
		}
		// These are kept before the request because GetPwdVerifyCallBack reads them back for
		// ResetPassword.
		GetPwdActivity.setVerifyCode(activity, verifyCode);
		GetPwdActivity.setNewPassword(activity, password);
		// The kept phone is used, not the field, so editing the number after the code was sent
		// does not change which number is checked.
		new Api(activity.verifyCallBack, activity, true).CheckForgetPasswordCode(GetPwdActivity.getPhone(activity), verifyCode);
	}
}
