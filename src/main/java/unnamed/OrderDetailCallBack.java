package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.my.UserOrderViewActivity;
import com.quarefen.tastyfood.type.OrderDetialNew;
import com.quarefen.tastyfood.type.OrderDetialNewInfo;
import com.zalritor.api.CallBack;

/**
 * Answer of GetOrderDetailV2 for UserOrderViewActivity: the order (its info, goods and last track
 * step) is kept and shown; its addresses go to the delivery map.
 */
public class OrderDetailCallBack extends CallBack {

	private final UserOrderViewActivity activity;

	public OrderDetailCallBack(UserOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		OrderDetialNew detail = new Gson().fromJson(result, OrderDetialNew.class);
		UserOrderViewActivity.setOrderDetail(activity, detail);
		if (detail == null) {
			return;
		}
		OrderDetialNewInfo info = detail.getmOrderDetialNewInfo();
		if (info != null) {
			activity.orderInfo = info;
			activity.nextAddress = info.getAddress();
			activity.customerAddress = info.getCustomerAddress();
		}
		activity.goodList.clear();
		if (detail.getGoodList() != null) {
			activity.goodList.addAll(detail.getGoodList());
		}
		activity.orderTrack = detail.getmOrderDetialNewTrack();
		UserOrderViewActivity.showOrderDetail(activity);
	}
}
