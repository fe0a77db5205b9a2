/*
 * Checks the change-password form and only then sends UserChangePassword; each failed check shows
 * its own toast and returns before any request is made.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.ChangePwdActivity;
import com.zalritor.utils.NotificationsUtil;

/**
 * The submit button of ChangePwdActivity: checks the old password, the new one and its
 * confirmation, then sends UserChangePassword; callBack3 takes the answer.
 */
public class ChangePwdSubmitClickListener implements View.OnClickListener {

	private final ChangePwdActivity activity;

	public ChangePwdSubmitClickListener(ChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String oldPwd = ChangePwdActivity.getOldPwdEdit(activity).getText().toString();
		String newPwd = ChangePwdActivity.getNewPwdEdit(activity).getText().toString();
		String confirmPwd = ChangePwdActivity.getConfirmPwdEdit(activity).getText().toString();
		if (TextUtils.isEmpty(oldPwd)) {
			NotificationsUtil.ToastMessage(activity, "请输入原密码");
			return;
		}
		if (TextUtils.isEmpty(newPwd)) {
			NotificationsUtil.ToastMessage(activity, "请输入新密码");
			return;
		}
		// Only the new password is compared with its confirmation; an empty confirmation fails
		// here, since newPwd is already known to be non-empty.
		if (!newPwd.equals(confirmPwd)) {
			NotificationsUtil.ToastMessage(activity, "两次密码不一致");
			return;
		}
		// The token is read from mApp at click time; both passwords go out as typed, untrimmed,
		// matching the raw text the checks above used.
		new Api(activity.callBack3, activity, true).UserChangePassword(activity.mApp.getToken(), oldPwd, newPwd);
	}
}
