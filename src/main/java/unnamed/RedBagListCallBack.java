package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.RedBagListView;
import com.quarefen.tastyfood.type.CouponNew;
import com.quarefen.tastyfood.type.CouponResponseNew;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

/**
 * Answer of GetDiscountCouponList for RedBagListView: a page of coupons, kept as the list's
 * couponResponse (its time is where the next page starts). A further page goes below the coupons
 * shown, a first page replaces them; while pages come with coupons a "more" row (an Object) ends the
 * list. With no coupon at all an empty String stands for the "no coupons" row. A failed request
 * ends the load with the rows as they were.
 */
public class RedBagListCallBack extends CallBack {

	private final RedBagListView view;

	public RedBagListCallBack(RedBagListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		CouponResponseNew response = new Gson().fromJson(result, CouponResponseNew.class);
		view.couponResponse = response;
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		} else if (!view.mDataList.isEmpty() && !(view.mDataList.get(view.mDataList.size() - 1) instanceof CouponNew)) {
			view.mDataList.remove(view.mDataList.size() - 1);
		}
		if (response != null && response.list != null && !response.list.isEmpty()) {
			view.mDataList.addAll(response.list);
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
