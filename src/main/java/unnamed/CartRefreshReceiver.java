package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** "com.sx.refresh" (the cart changed) for OrderMySubmit_QCPActivity: the order's defaults are read again (GetDefaultOrderInfo, answered in orderCallBack: balance and coupons). */
public class CartRefreshReceiver extends BroadcastReceiver {

	private final OrderMySubmit_QCPActivity activity;

	public CartRefreshReceiver(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		new Api(activity.orderCallBack, activity).setIsShowFailTip(false).GetDefaultOrderInfo(activity.token);
	}
}
