package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.quarefen.tastyfood.my.UserMakeOrderChangeOrReturnActivity;
import com.quarefen.tastyfood.widget.SelectPhotoPop;

/**
 * The picture grid of UserMakeOrderChangeOrReturnActivity: the add cell (the first) offers to take a photo or to pick one
 * from the album (request 3021); the picture comes back to the screen's onActivityResult.
 */
public class PhotoItemClickListener implements AdapterView.OnItemClickListener {

	private final UserMakeOrderChangeOrReturnActivity activity;

	public PhotoItemClickListener(UserMakeOrderChangeOrReturnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		UserMakeOrderChangeOrReturnActivity.setListIndex(activity, position);
		if (position != 0) {
			return;
		}
		activity.selectPhotoPop = new SelectPhotoPop(activity);
		activity.selectPhotoPop.setMytvCameraOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserMakeOrderChangeOrReturnActivity.openCameraSafely(activity);
			}
		});
		activity.selectPhotoPop.setMytvPhotoPickedOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				activity.startActivityForResult(intent, 3021);
			}
		});
		activity.selectPhotoPop.showAtLocation(activity.getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
