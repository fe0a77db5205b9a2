package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.quarefen.tastyfood.WelcomeActivity;
import com.zalritor.utils.NotificationsUtil;

/**
 * WelcomeActivity's handler for its download task (DownloadTask): PROGRESS shows the download's
 * progress, DONE installs the downloaded package, FAILED hides the progress, tells so and goes on.
 */
public class WelcomeUiHandler extends Handler {

	public static final int PROGRESS = 1;
	public static final int DONE = 2;
	public static final int FAILED = 3;

	private final WelcomeActivity activity;

	public WelcomeUiHandler(WelcomeActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case PROGRESS:
			WelcomeActivity.getProgressBar(activity).setProgress(WelcomeActivity.getDownloadProgress(activity));
			break;
		case DONE:
			WelcomeActivity.installApk(activity);
			break;
		case FAILED:
			WelcomeActivity.getUpdateLayout(activity).setVisibility(View.GONE);
			NotificationsUtil.ToastMessage(activity, "下载失败，请稍后再试");
			activity.gotoMain();
			break;
		default:
			break;
		}
	}
}
