package unnamed;

import com.quarefen.tastyfood.my.UserSendSuggestActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of AddFeedback: the feedback is sent, the user is thanked and the screen closes. */
public class SuggestFeedbackCallBack extends CallBack {

	private final UserSendSuggestActivity activity;

	public SuggestFeedbackCallBack(UserSendSuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "提交成功，感谢您的反馈！");
		activity.finish();
	}
}
