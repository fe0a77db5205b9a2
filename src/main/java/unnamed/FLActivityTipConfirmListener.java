/*
 * Button handler for the tip dialog whose only effect is dismissing the dialog it belongs to, so
 * the activity stays as it was.
 */
package unnamed;

import android.content.DialogInterface;

import com.quarefen.tastyfood.widget.FLActivity;

/** "确定" of FLActivity.showTip: closes the dialog. */
public class FLActivityTipConfirmListener implements DialogInterface.OnClickListener {

	private final FLActivity activity;

	public FLActivityTipConfirmListener(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
