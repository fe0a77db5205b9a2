package unnamed;

import android.app.Activity;

import com.quarefen.tastyfood.my.UserMakeOrderChangeOrReturnActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of ChangeGoodsApply for UserMakeOrderChangeOrReturnActivity: the application is sent; the screen closes with RESULT_OK. */
public class ChangeApplyCallBack extends CallBack {

	private final UserMakeOrderChangeOrReturnActivity activity;

	public ChangeApplyCallBack(UserMakeOrderChangeOrReturnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "换货申请已提交");
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
