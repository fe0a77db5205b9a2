package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.UserSettingActivity;

/** "Take a photo" of UserSettingActivity's avatar popup: opens the camera (request 3023). */
public class AvatarCameraClickListener implements View.OnClickListener {

	private final UserSettingActivity activity;

	public AvatarCameraClickListener(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserSettingActivity.openCamera(activity);
	}
}
