package unnamed;

import android.app.Activity;

import com.quarefen.tastyfood.my.UserMakeOrderChangeOrReturnActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of ReturnGoodsApply for UserMakeOrderChangeOrReturnActivity: the application is sent; the screen closes with RESULT_OK. */
public class ReturnApplyCallBack extends CallBack {

	private final UserMakeOrderChangeOrReturnActivity activity;

	public ReturnApplyCallBack(UserMakeOrderChangeOrReturnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "退货申请已提交");
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
