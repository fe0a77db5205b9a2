package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quarefen.tastyfood.my.UserMakeOrderChangeOrReturnActivity;

/**
 * Reads the picture just taken or picked in UserMakeOrderChangeOrReturnActivity off the main thread: it becomes the preview and,
 * encoded (Base64 JPEG, at most 640x960), one of the images sent with the application. The
 * screen's handler then gets message 1, or 0 when the file can't be read.
 */
public class PhotoDecodeThread extends Thread {

	private final UserMakeOrderChangeOrReturnActivity activity;

	public PhotoDecodeThread(UserMakeOrderChangeOrReturnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Bitmap bitmap = BitmapFactory.decodeFile(UserMakeOrderChangeOrReturnActivity.getSelectedPath(activity));
		if (bitmap == null) {
			UserMakeOrderChangeOrReturnActivity.getHandler(activity).sendEmptyMessage(0);
			return;
		}
		activity.previewBitmap = bitmap;
		String encoded = UserMakeOrderChangeOrReturnActivity.encodeBitmapToBase64(bitmap);
		UserMakeOrderChangeOrReturnActivity.getSelectedImages(activity).add(encoded);
		UserMakeOrderChangeOrReturnActivity.getHandler(activity).sendEmptyMessage(1);
	}
}
