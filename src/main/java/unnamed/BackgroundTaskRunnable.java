package unnamed;

import com.quarefen.tastyfood.tab.TabUserCenterNewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The download of the new version that TabUserCenterNewActivity's update dialog starts (OK, on its own
 * thread): newVersion's APK goes into the app's cache folder; each percent more is kept as loadCount
 * and sent to the handler as message 1, the end as message 2 (the file becomes apkPath, to be
 * installed), a failure as message 0.
 */
public class BackgroundTaskRunnable implements Runnable {

	private final TabUserCenterNewActivity activity;

	public BackgroundTaskRunnable(TabUserCenterNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		TabUserCenterNewActivity.setLoadCount(activity, 0);
		File file = new File(activity.getCacheDir(), "update_" + activity.newVersion.AppVer + ".apk");
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(activity.newVersion.AppUrl).openConnection();
			int length = connection.getContentLength();
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				long done = 0;
				for (int read; (read = in.read(buffer)) != -1;) {
					out.write(buffer, 0, read);
					done += read;
					int percent = length > 0 ? (int) (done * 100 / length) : 0;
					if (percent > TabUserCenterNewActivity.getLoadCount(activity)) {
						TabUserCenterNewActivity.setLoadCount(activity, percent);
						TabUserCenterNewActivity.getUiHandler(activity).sendEmptyMessage(1);
					}
				}
			}
			TabUserCenterNewActivity.setApkPath(activity, file.getPath());
			TabUserCenterNewActivity.getUiHandler(activity).sendEmptyMessage(2);
		} catch (Exception e) {
			TabUserCenterNewActivity.getUiHandler(activity).sendEmptyMessage(0);
		}
	}
}
