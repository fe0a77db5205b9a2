/*
 * Handles UpdatePeopleCount's answer: success returns the selection under "familyStr" with
 * RESULT_OK and closes the page; failure only toasts, leaving the page open.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.quarefen.tastyfood.my.UserChangeFamilyActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of UpdatePeopleCount: the choice goes back to the profile ("familyStr") and the page closes. */
public class ChangeFamilyCallBack extends CallBack {

	private final UserChangeFamilyActivity activity;

	public ChangeFamilyCallBack(UserChangeFamilyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Intent intent = new Intent();
		// The selection is read from the activity when the answer arrives, not when the request
		// was sent.
		intent.putExtra("familyStr", UserChangeFamilyActivity.getSelectedFamily(activity));
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	@Override
	public void onFailure(String message) {
		NotificationsUtil.ToastMessage(activity, "修改失败，请稍后再试");
	}
}
