/*
 * Messages from the download thread are handled on the main looper, so the About screen's views
 * can be changed here. DONE and FAILED both hide the progress layout before installing or showing
 * a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.quarefen.tastyfood.my.UserAboutTorriTixActivity;
import com.zalritor.utils.NotificationsUtil;

/** The About screen's UI handler for DownloadRunnable's messages: progress, done (install), failed. */
public class AboutHandler extends Handler {

	public static final int PROGRESS = 1;
	public static final int DONE = 2;
	public static final int FAILED = 3;

	private final UserAboutTorriTixActivity activity;

	public AboutHandler(UserAboutTorriTixActivity activity) {
		// Bound to the main looper explicitly, so it works even when created on a thread without a
		// looper.
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other what value is ignored.
		switch (msg.what) {
		case PROGRESS:
			// The message carries no value; the percentage is read when the message is handled, so
			// several queued PROGRESS messages all show the latest value.
			int percent = UserAboutTorriTixActivity.getDownloadProgress(activity);
			UserAboutTorriTixActivity.setProgressPercent(activity, percent);
			UserAboutTorriTixActivity.getProgressBar(activity).setProgress(percent);
			break;
		case DONE:
			UserAboutTorriTixActivity.getProgressLayout(activity).setVisibility(View.GONE);
			UserAboutTorriTixActivity.installApk(activity);
			break;
		case FAILED:
			UserAboutTorriTixActivity.getProgressLayout(activity).setVisibility(View.GONE);
			NotificationsUtil.ToastMessage(activity, "下载失败，请稍后再试");
			break;
		}
	}
}
