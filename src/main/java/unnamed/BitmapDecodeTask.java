package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quarefen.tastyfood.my.UserSettingActivity;

/**
 * Reads the picture taken or picked for UserSettingActivity's avatar off the main thread, scaled
 * down to at most 640 pixels a side: it becomes avatarBitmap, and the screen's handler gets message
 * 1, or 0 when the file can't be read.
 */
public class BitmapDecodeTask extends Thread {

	private static final int MAX_SIDE = 640;

	private final UserSettingActivity activity;

	public BitmapDecodeTask(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String path = UserSettingActivity.getSelectedImagePath(activity);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			UserSettingActivity.getHandler(activity).sendEmptyMessage(0);
			return;
		}
		activity.avatarBitmap = bitmap;
		UserSettingActivity.getHandler(activity).sendEmptyMessage(1);
	}
}
