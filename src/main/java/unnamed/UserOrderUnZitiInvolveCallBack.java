package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.UserOrderUnZitiInvolveListView;
import com.quarefen.tastyfood.type.OrderNew;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.Arrays;

/**
 * Answer of GetUserUnZiTiOrderListAndroid for UserOrderUnZitiInvolveListView: a JSON array of OrderNew, one page of rows. A further page is added below
 * the rows shown; a first page replaces them. When no row is left, an empty String stands for the
 * "nothing here" row. A failed request ends the load with the rows as they were.
 */
public class UserOrderUnZitiInvolveCallBack extends CallBack {

	private final UserOrderUnZitiInvolveListView view;

	public UserOrderUnZitiInvolveCallBack(UserOrderUnZitiInvolveListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		OrderNew[] rows = new Gson().fromJson(result, OrderNew[].class);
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
