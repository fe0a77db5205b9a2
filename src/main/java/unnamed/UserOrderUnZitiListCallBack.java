package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.UserOrderUnZitiListView;
import com.quarefen.tastyfood.type.OrderZiTiNew;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.Arrays;

/**
 * Answer of GetOrderUnZiTiList for UserOrderUnZitiListView: a JSON array of OrderZiTiNew, one page of rows. A further page is added below
 * the rows shown; a first page replaces them. When no row is left, an empty String stands for the
 * "nothing here" row. A failed request ends the load with the rows as they were.
 */
public class UserOrderUnZitiListCallBack extends CallBack {

	private final UserOrderUnZitiListView view;

	public UserOrderUnZitiListCallBack(UserOrderUnZitiListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		OrderZiTiNew[] rows = new Gson().fromJson(result, OrderZiTiNew[].class);
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		}
		if (rows != null) {
			view.mDataList.addAll(Arrays.asList(rows));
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
