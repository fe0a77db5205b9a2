package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.quarefen.tastyfood.WelcomeActivity;
import com.quarefen.tastyfood.type.Version;
import com.zalritor.api.CallBack;

/**
 * Answer of GetNewVersion for WelcomeActivity (Version: AppVer, AppUrl, IsForce). A newer version
 * than the running one keeps its download address and name and shows the update entry (a forced
 * one also hides the skip button); otherwise, or when the request fails, the app goes on.
 */
public class WelcomeVersionCallBack extends CallBack {

	private final WelcomeActivity activity;

	public WelcomeVersionCallBack(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Version version = new Gson().fromJson(result, Version.class);
		activity.newVersion = version;
		if (version == null || version.AppVer == null || version.AppUrl == null
				|| WelcomeActivity.compareVersion(version.AppVer, activity.currentVersion) <= 0) {
			activity.gotoMain();
			return;
		}
		WelcomeActivity.setDownloadUrl(activity, version.AppUrl);
		WelcomeActivity.setNewVersionName(activity, version.AppVer);
		WelcomeActivity.getEnterLayout(activity).setVisibility(View.VISIBLE);
		if ("1".equals(version.IsForce) || "true".equalsIgnoreCase(version.IsForce)) {
			activity.skipButtonTop.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFailure(String message) {
		activity.gotoMain();
	}
}
