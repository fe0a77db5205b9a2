package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarefen.tastyfood.tab.TabMyCartActivity3;

/** "action.close" for TabMyCartActivity3 (sent by a promotion's goods picker that moves on to other goods): the cart closes. */
public class CartCloseReceiver extends BroadcastReceiver {

	private final TabMyCartActivity3 activity;

	public CartCloseReceiver(TabMyCartActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
