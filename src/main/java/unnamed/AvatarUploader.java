package unnamed;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.UserSettingActivity;

/**
 * Sends UserSettingActivity's new avatar: the picture is encoded (Base64 JPEG, see
 * compressToBase64) off the main thread, then UpdateAvatar goes out from the main thread;
 * avatarCallBack takes the answer.
 */
public class AvatarUploader extends Thread {

	private final UserSettingActivity activity;

	public AvatarUploader(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final String image = UserSettingActivity.compressToBase64(activity.avatarBitmap);
		activity.runOnUiThread(() -> new Api(activity.avatarCallBack, activity, true)
				.UpdateAvatar(UserSettingActivity.getToken(activity), image));
	}
}
