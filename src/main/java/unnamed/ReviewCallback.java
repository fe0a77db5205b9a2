package unnamed;

import android.app.Activity;

import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of OrderProductReview for UserMakeEvaluateActivity: the review is sent; the screen closes with RESULT_OK. */
public class ReviewCallback extends CallBack {

	private final UserMakeEvaluateActivity activity;

	public ReviewCallback(UserMakeEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		NotificationsUtil.ToastMessage(activity, "评价成功");
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
