/*
 * Dialog choice handler that, once its entry is tapped, leaves the gallery step wholly to the
 * activity's startGalleryIntent.
 */
package unnamed;

import android.content.DialogInterface;

import com.quarefen.tastyfood.widget.FLActivity;

/** "相册选择" in FLActivity's picture dialog. */
public class FLActivityGalleryChoiceListener implements DialogInterface.OnClickListener {

	private final FLActivity activity;

	public FLActivityGalleryChoiceListener(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startGalleryIntent();
	}
}
