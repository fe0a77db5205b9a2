package unnamed;

import android.view.View;

import com.quarefen.tastyfood.tab.TabUserCenterNewActivity;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

/**
 * "Yes" of TabUserCenterNewActivity's log-out dialog: the session (token, platform token, phone) is dropped
 * as the settings screen drops it, the cart shows empty, the user's data are forgotten and the "me"
 * screens are told to refresh (broadcast 5).
 */
public class LogoutClickListener implements View.OnClickListener {

	private final TabUserCenterNewActivity activity;
	private final CustomSelectorDialog dialog;

	public LogoutClickListener(TabUserCenterNewActivity activity, CustomSelectorDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.mApp.setPreference("local.token", null);
		activity.mApp.setPreference("local.SAFE.token", null);
		activity.mApp.setPreference("local.sx.phone", null);
		activity.mApp.setCartEmpty(true);
		TabUserCenterNewActivity.setUserInfo(activity, null);
		activity.sendBroadcast(5);
	}
}
