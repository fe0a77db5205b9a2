package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.quarefen.tastyfood.my.UserMakeOrderChangeOrReturnActivity;

/**
 * Main-thread side of PhotoDecodeThread for UserMakeOrderChangeOrReturnActivity: message 1 adds the picture read to the grid
 * (after the add cell and the pictures before it), 0 tells that it could not be read.
 */
public class ActivityHandler extends Handler {

	private final UserMakeOrderChangeOrReturnActivity activity;

	public ActivityHandler(UserMakeOrderChangeOrReturnActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			UserMakeOrderChangeOrReturnActivity.getPhotoAdapter(activity).addItem(UserMakeOrderChangeOrReturnActivity.getPhotoAdapter(activity).getCount(), UserMakeOrderChangeOrReturnActivity.getSelectedPath(activity));
		} else {
			Toast.makeText(activity, "图片读取失败", Toast.LENGTH_SHORT).show();
		}
	}
}
