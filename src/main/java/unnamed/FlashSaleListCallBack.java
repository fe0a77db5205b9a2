package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.GoodsTimeLimitListView;
import com.quarefen.tastyfood.type.HomeDiscountList;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

/**
 * Answer of GetFlashSale for GoodsTimeLimitListView: {"list": [flash-sale goods]}, the whole list at
 * once, so it replaces the rows and no further page is offered. A failed request ends the load with
 * the rows as they were.
 */
public class FlashSaleListCallBack extends CallBack {

	private final GoodsTimeLimitListView view;

	public FlashSaleListCallBack(GoodsTimeLimitListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		HomeDiscountList discounts = new Gson().fromJson(result, HomeDiscountList.class);
		view.mDataList.clear();
		if (discounts != null && discounts.list != null) {
			view.mDataList.addAll(discounts.list);
		}
		view.setMorePage(false);
		finish();
	}

	@Override
	public void onFailure(String message) {
		finish();
	}

	private void finish() {
		if (view.actionType == MSListView.REFRESH) {
			view.refreshListViewFinish();
		} else if (view.actionType == MSListView.GETMORE) {
			view.getmoreListViewFinish();
		} else {
			view.initListViewFinish();
		}
	}
}
