package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.quarefen.tastyfood.WelcomeActivity;
import com.quarefen.tastyfood.my.UserAboutTorriTixActivity;
import com.quarefen.tastyfood.type.Version;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

import java.io.File;

/**
 * Answer of GetNewVersion for the About screen: when the service names a version above the one
 * installed, its download address and the file to save it in are kept and the upgrade dialog shows;
 * else the user is told the app is up to date.
 */
public class AboutCallBack extends CallBack {

	private final UserAboutTorriTixActivity activity;

	public AboutCallBack(UserAboutTorriTixActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Version version = new Gson().fromJson(result, Version.class);
		String current = UserAboutTorriTixActivity.getCurrentVersion(activity);
		if (version == null || version.AppVer == null || current == null || WelcomeActivity.compareVersion(version.AppVer, current) <= 0) {
			NotificationsUtil.ToastMessage(activity, "当前已是最新版本");
			return;
		}
		activity.newVersion = version;
		UserAboutTorriTixActivity.setNewVersionName(activity, version.AppVer);
		UserAboutTorriTixActivity.setUpdateTitle(activity, "发现新版本" + version.AppVer);
		UserAboutTorriTixActivity.setUpdateUrl(activity, version.AppUrl);
		UserAboutTorriTixActivity.setApkPath(activity,
				new File(activity.getExternalFilesDir(null), "tastyfood_" + version.AppVer + ".apk").getPath());
		UserAboutTorriTixActivity.getDownloadDialogLayout(activity).setVisibility(View.VISIBLE);
	}
}
