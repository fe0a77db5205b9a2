package unnamed;

import android.content.Intent;

import com.quarefen.tastyfood.my.UserTorriTixCardApplyActivity;
import com.quarefen.tastyfood.my.UserTorriTixCardApplyResultActivity;
import com.zalritor.api.CallBack;

/** Answer of OpenCardApplyAddForPhone: the application is in, the result screen replaces the form. */
public class OpenCardApplyCallBack extends CallBack {

	private final UserTorriTixCardApplyActivity activity;

	public OpenCardApplyCallBack(UserTorriTixCardApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.startActivity(new Intent(activity, UserTorriTixCardApplyResultActivity.class));
		activity.finish();
	}
}
