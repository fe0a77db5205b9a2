package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;
import com.quarefen.tastyfood.widget.SelectPhotoPop;

/**
 * The picture grid of UserMakeEvaluateActivity: the add cell (the last) offers to take a photo or to pick one from
 * the album (request 3021); the picture comes back to the screen's onActivityResult.
 */
public class ImageItemClickListener implements AdapterView.OnItemClickListener {

	private final UserMakeEvaluateActivity activity;

	public ImageItemClickListener(UserMakeEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		UserMakeEvaluateActivity.setSelectedPosition(activity, position);
		if (position != parent.getCount() - 1) {
			return;
		}
		activity.photoPopup = new SelectPhotoPop(activity);
		activity.photoPopup.setMytvCameraOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserMakeEvaluateActivity.takePhotoSafely(activity);
			}
		});
		activity.photoPopup.setMytvPhotoPickedOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				activity.startActivityForResult(intent, 3021);
			}
		});
		activity.photoPopup.showAtLocation(activity.getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
