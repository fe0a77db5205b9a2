package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;

/**
 * Main-thread side of EvaluatePhotoDecodeThread for UserMakeEvaluateActivity: message 1 puts the picture read into the
 * grid, before the add cell; 0 tells that it could not be read.
 */
public class EvaluatePhotoHandler extends Handler {

	private final UserMakeEvaluateActivity activity;

	public EvaluatePhotoHandler(UserMakeEvaluateActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			int addCell = UserMakeEvaluateActivity.getImageAdapter(activity).getCount() - 1;
			UserMakeEvaluateActivity.getImageAdapter(activity).addItem(addCell, UserMakeEvaluateActivity.getSelectedImagePath(activity));
		} else {
			Toast.makeText(activity, "图片读取失败", Toast.LENGTH_SHORT).show();
		}
	}
}
