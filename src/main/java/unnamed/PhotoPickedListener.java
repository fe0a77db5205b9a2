/*
 * Launches the system gallery picker for images. The picked picture comes back to
 * UserSettingActivity's onActivityResult with request code 3021, so changing the code here means
 * changing it where that result is read.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.quarefen.tastyfood.my.UserSettingActivity;

/** "From the album" of UserSettingActivity's avatar popup: picks a picture (request 3021). */
public class PhotoPickedListener implements View.OnClickListener {

	private final UserSettingActivity activity;

	public PhotoPickedListener(UserSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, 3021);
	}
}
