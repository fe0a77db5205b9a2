package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.quarefen.tastyfood.tab.TabUserCenterNewActivity;
import com.zalritor.utils.NotificationsUtil;

/**
 * The main-thread side of TabUserCenterNewActivity's download of the new version (BackgroundTaskRunnable):
 * message 1 moves the progress bar to loadCount, message 2 closes the loading overlay and installs
 * the APK, message 0 closes it and says the download failed.
 */
public class UserCenterHandler extends Handler {

	private final TabUserCenterNewActivity activity;

	public UserCenterHandler(TabUserCenterNewActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				TabUserCenterNewActivity.getLoadingProgressBar(activity).setProgress(TabUserCenterNewActivity.getLoadCount(activity));
				break;
			case 2:
				TabUserCenterNewActivity.getLoadingLayout(activity).setVisibility(View.GONE);
				TabUserCenterNewActivity.installApk(activity);
				break;
			default:
				TabUserCenterNewActivity.getLoadingLayout(activity).setVisibility(View.GONE);
				NotificationsUtil.ToastMessage(activity, "下载失败");
				break;
		}
	}
}
