package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.UserReturnOrChangeListView;
import com.quarefen.tastyfood.type.ReturnOrChangeListItem;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.Arrays;

/**
 * Answer of GetReturnGoodsInfo / GetChangeGoodsInfo for UserReturnOrChangeListView: a JSON array
 * holding one page of requests. A further page goes below the rows shown (its "more" row taken
 * away), a first page replaces them; an empty String stands for "no requests", and a last row for
 * "more" follows a full page. A failed request ends the load with the rows as they were.
 */
public class UserReturnOrChangeCallBack extends CallBack {

	/** Stands in the data for the "查看更多…" row. */
	private static final Object MORE = new Object();

	private final UserReturnOrChangeListView view;

	public UserReturnOrChangeCallBack(UserReturnOrChangeListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		ReturnOrChangeListItem[] items = new Gson().fromJson(result, ReturnOrChangeListItem[].class);
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		}
		view.mDataList.remove(MORE);
		if (items != null) {
			view.mDataList.addAll(Arrays.asList(items));
		}
		if (view.mDataList.isEmpty()) {
			view.mDataList.add("");
		} else if (items != null && items.length >= view.mPerpage) {
			view.mDataList.add(MORE);
		}
		finish();
	}

	@Override
	public void onFailure(String message) {
		finish();
	}

	private void finish() {
		if (view.actionType == MSListView.GETMORE) {
			view.getmoreListViewFinish();
		} else {
			view.refreshListViewFinish();
		}
	}
}
