package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.UserAddressZitiListView;
import com.quarefen.tastyfood.type.OrderAddressZiti;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.Arrays;

/**
 * Answer of OrderGet_AllAddressListByCustomerId for UserAddressZitiListView: the user's pickup-station addresses (a
 * JSON array) become the list's rows. A failed request ends the load with the rows as they were.
 */
public class ZitiListCallBack extends CallBack {

	private final UserAddressZitiListView view;

	public ZitiListCallBack(UserAddressZitiListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		OrderAddressZiti[] addresses = new Gson().fromJson(result, OrderAddressZiti[].class);
		view.mDataList.clear();
		if (addresses != null) {
			view.mDataList.addAll(Arrays.asList(addresses));
		}
		finish();
	}

	@Override
	public void onFailure(String message) {
		finish();
	}

	private void finish() {
		if (view.actionType == MSListView.REFRESH) {
			view.refreshListViewFinish();
		} else {
			view.initListViewFinish();
		}
	}
}
