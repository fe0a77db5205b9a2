package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.quarefen.tastyfood.my.UserChangeGenderActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of UpdateSex: the new gender goes back to the profile ("genderStr") and the page closes. */
public class ChangeGenderCallBack extends CallBack {

	private final UserChangeGenderActivity activity;

	public ChangeGenderCallBack(UserChangeGenderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Intent intent = new Intent();
		intent.putExtra("genderStr", UserChangeGenderActivity.getSelectedGender(activity));
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	@Override
	public void onFailure(String message) {
		NotificationsUtil.ToastMessage(activity, "修改失败，请稍后再试");
	}
}
