package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;

/**
 * Reads the licence photo taken or picked for UserInvoiceAddedValueTaxApplyActivity off the main thread, scaled
 * down to at most 640 pixels a side: it becomes photoBitmap, and the screen's handler gets message
 * 1, or 0 when the file can't be read.
 */
public class DecodeBitmapThread extends Thread {

	private static final int MAX_SIDE = 640;

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public DecodeBitmapThread(UserInvoiceAddedValueTaxApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String path = UserInvoiceAddedValueTaxApplyActivity.getPendingImagePath(activity);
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
			UserInvoiceAddedValueTaxApplyActivity.getHandler(activity).sendEmptyMessage(0);
			return;
		}
		activity.photoBitmap = bitmap;
		UserInvoiceAddedValueTaxApplyActivity.getHandler(activity).sendEmptyMessage(1);
	}
}
