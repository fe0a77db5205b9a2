package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.quarefen.tastyfood.type.OrderAddressPeisong;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.Arrays;

/**
 * Answer of OrderGet_AllAddressListByCustomerId for UserAddressPeisongListView: the user's home-delivery addresses (a
 * JSON array) become the list's rows. A failed request ends the load with the rows as they were.
 */
public class PeisongListCallBack extends CallBack {

	private final UserAddressPeisongListView view;

	public PeisongListCallBack(UserAddressPeisongListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		OrderAddressPeisong[] addresses = new Gson().fromJson(result, OrderAddressPeisong[].class);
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
