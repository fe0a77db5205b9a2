/*
 * Dialog choice handler that, once its entry is tapped, leaves the camera step wholly to the
 * activity's startCameraIntent.
 */
package unnamed;

import android.content.DialogInterface;

import com.quarefen.tastyfood.widget.FLActivity;

/** "拍照上传" in FLActivity's picture dialog. */
public class FLActivityCameraChoiceListener implements DialogInterface.OnClickListener {

	private final FLActivity activity;

	public FLActivityCameraChoiceListener(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startCameraIntent();
	}
}
