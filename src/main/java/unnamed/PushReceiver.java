package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarefen.tastyfood.MainTabActivity;

/**
 * MainTabActivity's receiver of the push and city broadcasts: a new chosen city
 * ("com.sx.city.refresh", sent by the city list) is shown on the city button, and a request to bind
 * the push service ("com.jycs.push.bind") starts it again. The host tells nothing more of the other
 * push actions (bound, unbind, data), so they are received and left alone.
 */
public class PushReceiver extends BroadcastReceiver {

	private final MainTabActivity activity;

	public PushReceiver(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("com.sx.city.refresh".equals(action)) {
			activity.refreshCityName();
		} else if ("com.jycs.push.bind".equals(action)) {
			MainTabActivity.restartPush(activity);
		}
	}
}
