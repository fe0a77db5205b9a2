package unnamed;

import android.os.Handler;

import com.quarefen.tastyfood.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * WelcomeActivity's download of the new version (run on its own thread by startDownload): the
 * package at the download address goes to the app's cache folder as tastyfood_<version>.apk; the
 * progress in percent and the end (done or failed) go to the activity's handler (WelcomeUiHandler).
 */
public class DownloadTask implements Runnable {

	private final WelcomeActivity activity;

	public DownloadTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Handler handler = WelcomeActivity.getUiHandler(activity);
		String fileName = "tastyfood_" + WelcomeActivity.getNewVersionName(activity) + ".apk";
		File file = new File(activity.getCacheDir(), fileName);
		WelcomeActivity.setFileName(activity, fileName);
		WelcomeActivity.setApkPath(activity, file.getPath());
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(WelcomeActivity.getDownloadUrl(activity)).openConnection();
			int length = connection.getContentLength();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				long done = 0;
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
					done += read;
					int progress = length > 0 ? (int) (done * 100 / length) : 0;
					if (progress != WelcomeActivity.getDownloadProgress(activity)) {
						WelcomeActivity.setDownloadProgress(activity, progress);
						handler.sendEmptyMessage(WelcomeUiHandler.PROGRESS);
					}
				}
			} finally {
				out.close();
				in.close();
				connection.disconnect();
			}
			handler.sendEmptyMessage(WelcomeUiHandler.DONE);
		} catch (Exception e) {
			handler.sendEmptyMessage(WelcomeUiHandler.FAILED);
		}
	}
}
