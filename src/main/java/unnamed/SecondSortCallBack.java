package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.SecondSortListView;
import com.quarefen.tastyfood.type.SecondSortItem;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.Arrays;

/**
 * Answer of GetCategoriesByParentCategory2 for SecondSortListView: a JSON array of second-level
 * groups, each with its subcategories; they replace the rows shown. With none an empty String
 * stands for the "no goods" row. A failed request ends the load with the rows as they were.
 */
public class SecondSortCallBack extends CallBack {

	private final SecondSortListView view;

	public SecondSortCallBack(SecondSortListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		SecondSortItem[] groups = new Gson().fromJson(result, SecondSortItem[].class);
		view.items.clear();
		view.mDataList.clear();
		if (groups != null) {
			view.items.addAll(Arrays.asList(groups));
			view.mDataList.addAll(view.items);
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
		if (view.actionType == MSListView.REFRESH) {
			view.refreshListViewFinish();
		} else {
			view.initListViewFinish();
		}
	}
}
