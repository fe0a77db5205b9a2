package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.UserOrderListView;
import com.quarefen.tastyfood.type.OrderNew;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

/**
 * Answer of GetUserOrderListAndroid for UserOrderListView: a JSON array holding one page of
 * orders. A further page goes below the orders shown, a first page replaces them; the time of the
 * last order is what the list sends for the page after it. While pages come with orders a "view
 * more" row (an Object) ends the list; with no order at all an empty String stands for the hint
 * row. A failed request ends the load with the rows as they were.
 */
public class OrderCallBack extends CallBack {

	private final UserOrderListView view;

	public OrderCallBack(UserOrderListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		OrderNew[] orders = new Gson().fromJson(result, OrderNew[].class);
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		} else if (!view.mDataList.isEmpty() && !(view.mDataList.get(view.mDataList.size() - 1) instanceof OrderNew)) {
			view.mDataList.remove(view.mDataList.size() - 1);
		}
		if (orders != null && orders.length > 0) {
			for (OrderNew order : orders) {
				view.mDataList.add(order);
			}
			UserOrderListView.setKeyword(view, orders[orders.length - 1].getTime());
			view.mDataList.add(new Object());
		}
		if (view.mDataList.isEmpty()) {
			view.mDataList.add("");
		}
		finish();
	}

	@Override
	public void onFailure(String message) {
		finish();
	}

	private void finish() {
		switch (view.actionType) {
		case MSListView.GETMORE:
			view.getmoreListViewFinish();
			break;
		case MSListView.REFRESH:
			view.refreshListViewFinish();
			break;
		default:
			view.initListViewFinish();
			break;
		}
	}
}
