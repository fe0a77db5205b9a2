package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.user.GetPwdActivity;
import com.quarefen.tastyfood.utils.Validate;
import com.zalritor.utils.NotificationsUtil;

/**
 * "Send code" of GetPwdActivity: checks the mobile number and asks ForgetPasswordGetCode for an
 * SMS code; the view stays disabled until the answer (or the minute after it) is over.
 */
public class GetPwdSendCodeClickListener implements View.OnClickListener {

	private final GetPwdActivity activity;

	public GetPwdSendCodeClickListener(GetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mobile = GetPwdActivity.getMobileEdit(activity).getText().toString().trim();
		if (!Validate.isMobile(mobile)) {
			NotificationsUtil.ToastMessage(activity, "请输入正确的手机号码");
			return;
		}
		GetPwdActivity.getSendCodeView(activity).setEnabled(false);
		new Api(activity.sendCodeCallBack, activity, true).ForgetPasswordGetCode(mobile);
	}
}
