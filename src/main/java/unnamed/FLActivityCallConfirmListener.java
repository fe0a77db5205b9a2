/*
 * Dialog button that hands the stored number to the phone's dialer.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quarefen.tastyfood.widget.FLActivity;

/** "确定" in FLActivity.call: opens the dialer with the number. */
public class FLActivityCallConfirmListener implements DialogInterface.OnClickListener {

	private final FLActivity activity;
	private final String number;

	public FLActivityCallConfirmListener(FLActivity activity, String number) {
		this.activity = activity;
		this.number = number;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in and places no
		// call, so no call permission is needed.
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
	}
}
