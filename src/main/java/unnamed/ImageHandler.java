package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.UserInvoiceAddedValueTaxApplyActivity;
import com.zalritor.utils.NotificationsUtil;

/**
 * The main-thread side of UserInvoiceAddedValueTaxApplyActivity's licence photo: message 1 (the photo is read, see
 * DecodeBitmapThread) shows it with its delete button and sends it (UpLoadImage, Base64 JPEG, see
 * bitmapToString); defaultCallBack keeps the address the answer gives. Message 0 says the picture
 * could not be read.
 */
public class ImageHandler extends Handler {

	private final UserInvoiceAddedValueTaxApplyActivity activity;

	public ImageHandler(UserInvoiceAddedValueTaxApplyActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && activity.photoBitmap != null) {
			UserInvoiceAddedValueTaxApplyActivity.getPhotoView(activity).setImageBitmap(activity.photoBitmap);
			UserInvoiceAddedValueTaxApplyActivity.getDeletePhotoView(activity).setVisibility(View.VISIBLE);
			new Api(activity.defaultCallBack, activity).UpLoadImage("image.jpg", UserInvoiceAddedValueTaxApplyActivity.bitmapToString(activity.photoBitmap));
		} else {
			NotificationsUtil.ToastMessage(activity, "图片读取失败");
		}
	}
}
