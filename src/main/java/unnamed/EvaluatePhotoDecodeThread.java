package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;

/**
 * Reads the picture just taken or picked in UserMakeEvaluateActivity off the main thread: it becomes the photo
 * shown and, encoded (Base64 JPEG, at most 640x960), one of the review's images. The screen's
 * handler then gets message 1, or 0 when the file can't be read.
 */
public class EvaluatePhotoDecodeThread extends Thread {

	private final UserMakeEvaluateActivity activity;

	public EvaluatePhotoDecodeThread(UserMakeEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Bitmap bitmap = BitmapFactory.decodeFile(UserMakeEvaluateActivity.getSelectedImagePath(activity));
		if (bitmap == null) {
			UserMakeEvaluateActivity.getUiHandler(activity).sendEmptyMessage(0);
			return;
		}
		activity.photoBitmap = bitmap;
		String data = UserMakeEvaluateActivity.compressBitmapToBase64(bitmap);
		UserMakeEvaluateActivity.setImageData(activity, data);
		UserMakeEvaluateActivity.getReviewImages(activity).add(data);
		UserMakeEvaluateActivity.getUiHandler(activity).sendEmptyMessage(1);
	}
}
