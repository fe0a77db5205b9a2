package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.quarefen.tastyfood.my.UserChangeNickNameActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of UpdateNickName: the new nickname goes back to the profile ("nickNameStr") and the page closes. */
public class NickNameCallBack extends CallBack {

	private final UserChangeNickNameActivity activity;

	public NickNameCallBack(UserChangeNickNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Intent intent = new Intent();
		intent.putExtra("nickNameStr", UserChangeNickNameActivity.getNickName(activity));
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	@Override
	public void onFailure(String message) {
		NotificationsUtil.ToastMessage(activity, "修改失败，请稍后再试");
	}
}
