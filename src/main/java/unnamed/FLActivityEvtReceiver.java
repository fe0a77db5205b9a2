/*
 * Broadcast receiver bound to one FLActivity that forwards the type code of each received intent
 * to receiverCallback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarefen.tastyfood.widget.FLActivity;

/** FLActivity's "action.finish" receiver: hands the broadcast's index to the activity. */
public class FLActivityEvtReceiver extends BroadcastReceiver {

	private final FLActivity activity;

	public FLActivityEvtReceiver(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// An intent without "intent.action.type" yields 0, the default given here.
		activity.receiverCallback(intent.getIntExtra("intent.action.type", 0));
	}
}
