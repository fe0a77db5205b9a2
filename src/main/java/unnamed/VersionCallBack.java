package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.quarefen.tastyfood.tab.TabUserCenterNewActivity;
import com.quarefen.tastyfood.type.Version;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

/**
 * Answer of GetNewVersion for TabUserCenterNewActivity's "check version" row: a version other than the
 * installed one is kept (newVersion, its code and download address) and the update dialog shows
 * (its OK downloads it, see BackgroundTaskRunnable); otherwise the user is told the app is current.
 */
public class VersionCallBack extends CallBack {

	private final TabUserCenterNewActivity activity;

	public VersionCallBack(TabUserCenterNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Version version = new Gson().fromJson(result, Version.class);
		if (version == null || TextUtils.isEmpty(version.AppVer) || version.AppVer.equals(TabUserCenterNewActivity.getVersionName(activity))) {
			NotificationsUtil.ToastMessage(activity, "当前已是最新版本");
			return;
		}
		activity.newVersion = version;
		TabUserCenterNewActivity.setNewVersionCode(activity, version.AppVer);
		TabUserCenterNewActivity.setPendingUrl(activity, version.AppUrl);
		TabUserCenterNewActivity.getDialogLayout(activity).setVisibility(View.VISIBLE);
	}
}
