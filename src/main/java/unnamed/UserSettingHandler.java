package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quarefen.tastyfood.my.UserSettingActivity;
import com.zalritor.utils.NotificationsUtil;

/**
 * The main-thread side of UserSettingActivity's avatar change: message 1 (the picked picture is
 * read, see BitmapDecodeTask) shows it as the avatar and starts its upload (AvatarUploader); message
 * 0 says the picture could not be read.
 */
public class UserSettingHandler extends Handler {

	private final UserSettingActivity activity;

	public UserSettingHandler(UserSettingActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && activity.avatarBitmap != null) {
			UserSettingActivity.getAvatarImage(activity).setImageBitmap(activity.avatarBitmap);
			activity.avatarUploader = new AvatarUploader(activity);
			activity.avatarUploader.start();
		} else {
			NotificationsUtil.ToastMessage(activity, "图片读取失败");
		}
	}
}
