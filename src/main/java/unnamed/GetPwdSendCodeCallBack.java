package unnamed;

import com.quarefen.tastyfood.user.GetPwdActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of ForgetPasswordGetCode for GetPwdActivity: the number the code went to is kept and the
 * minute's countdown starts; a failed request makes "send code" usable again.
 */
public class GetPwdSendCodeCallBack extends CallBack {

	private final GetPwdActivity activity;

	public GetPwdSendCodeCallBack(GetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		GetPwdActivity.setPhone(activity, GetPwdActivity.getMobileEdit(activity).getText().toString().trim());
		NotificationsUtil.ToastMessage(activity, "验证码已发送");
		activity.msgSent();
	}

	@Override
	public void onFailure(String message) {
		GetPwdActivity.getSendCodeView(activity).setEnabled(true);
	}
}
