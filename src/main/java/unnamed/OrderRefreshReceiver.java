package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** "action.refresh" (the user's data changed, e.g. after a recharge) for OrderMySubmit_QCPActivity: the user's data are read again (GetUserInfo, answered in userInfoCallBack: the balance). */
public class OrderRefreshReceiver extends BroadcastReceiver {

	private final OrderMySubmit_QCPActivity activity;

	public OrderRefreshReceiver(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		new Api(activity.userInfoCallBack, activity).GetUserInfo(activity.token);
	}
}
