package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserSettingActivity;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

/**
 * "Yes" of UserSettingActivity's log-out dialog: the session (token, platform token, phone) is
 * dropped, the cart shows empty, the "me" screens are told to refresh and the settings close.
 */
public class LogoutConfirmListener implements View.OnClickListener {

	private final UserSettingActivity activity;
	private final CustomSelectorDialog dialog;

	public LogoutConfirmListener(UserSettingActivity activity, CustomSelectorDialog dialog) {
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
		activity.refreshMyActivity();
		activity.finish();
	}
}
