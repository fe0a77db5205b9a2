/*
 * Ends the profession screen once the server accepts the change, returning the activity's selected
 * profession under professionrStr with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.quarefen.tastyfood.my.UserChangeProfessionActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/** Answer of UpdateOccupationType: the choice goes back to the profile ("professionrStr") and the page closes. */
public class ProfessionUpdateCallBack extends CallBack {

	private final UserChangeProfessionActivity activity;

	public ProfessionUpdateCallBack(UserChangeProfessionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Intent intent = new Intent();
		intent.putExtra("professionrStr", UserChangeProfessionActivity.getSelectedProfession(activity));
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	@Override
	public void onFailure(String message) {
		// On failure the screen stays open with its choice, and a fixed message is shown instead
		// of the server's own.
		NotificationsUtil.ToastMessage(activity, "修改失败，请稍后再试");
	}
}
