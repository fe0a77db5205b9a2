/*
 * Streams the update from UserAboutTorriTixActivity's update address into its APK path in 8 KB
 * chunks. The percent done is stored on the activity, and the UI handler gets PROGRESS on each
 * change, then DONE or FAILED.
 */
package unnamed;

import android.os.Handler;

import com.quarefen.tastyfood.my.UserAboutTorriTixActivity;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's APK from the update address to the APK path, posting the progress
 * (AboutHandler.PROGRESS) while it runs and AboutHandler.DONE or AboutHandler.FAILED at the end.
 */
public class DownloadRunnable implements Runnable {

	private final UserAboutTorriTixActivity activity;

	public DownloadRunnable(UserAboutTorriTixActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Handler handler = UserAboutTorriTixActivity.getUiHandler(activity);
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(
					UserAboutTorriTixActivity.getUpdateUrl(activity)).openConnection();
			int length = connection.getContentLength();
			InputStream in = connection.getInputStream();
			OutputStream out;
			try {
				out = new FileOutputStream(UserAboutTorriTixActivity.getApkPath(activity));
			} catch (Exception e) {
				in.close();
				throw e;
			}
			try {
				byte[] buffer = new byte[8192];
				long done = 0;
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
					done += n;
					// done is a long, so done*100 can't overflow. For example, length 2,000,000
					// and done 500,000 give 25; an unknown length (-1) keeps the percent at 0.
					int percent = length > 0 ? (int) (done * 100 / length) : 0;
					// Posts only when the percent changes, however many chunks arrive.
					if (percent != UserAboutTorriTixActivity.getDownloadProgress(activity)) {
						UserAboutTorriTixActivity.setDownloadProgress(activity, percent);
						handler.sendEmptyMessage(AboutHandler.PROGRESS);
					}
				}
			} finally {
				out.close();
				in.close();
			}
			handler.sendEmptyMessage(AboutHandler.DONE);
		} catch (Exception e) {
			handler.sendEmptyMessage(AboutHandler.FAILED);
		}
	}
}
