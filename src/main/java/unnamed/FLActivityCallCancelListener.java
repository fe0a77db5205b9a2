/*
 * Button handler for the call prompt: dismissing the dialog is all it does, so no dial intent is
 * started.
 */
package unnamed;

import android.content.DialogInterface;

import com.quarefen.tastyfood.widget.FLActivity;

/** "取消" in FLActivity.call: closes the dialog. */
public class FLActivityCallCancelListener implements DialogInterface.OnClickListener {

	private final FLActivity activity;

	public FLActivityCallCancelListener(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
