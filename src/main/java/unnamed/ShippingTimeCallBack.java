package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.OrderTimeListView;
import com.quarefen.tastyfood.type.OrderTimeRespone;
import com.zalritor.api.CallBack;

/**
 * Answer of GetShippingTime for OrderTimeListView: {"list": [dates with their periods]}, shown as the list's
 * rows with the period chosen before marked. A failed request ends the load as it was.
 */
public class ShippingTimeCallBack extends CallBack {

	private final OrderTimeListView view;

	public ShippingTimeCallBack(OrderTimeListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		OrderTimeRespone response = new Gson().fromJson(result, OrderTimeRespone.class);
		view.response = response == null ? new OrderTimeRespone() : response;
		view.times = view.response.getList();
		view.handleData(view.times);
	}

	@Override
	public void onFailure(String message) {
		view.refreshListViewFinish();
	}
}
