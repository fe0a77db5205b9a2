package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.FirstSortListView;
import com.quarefen.tastyfood.type.Categories;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

/**
 * Answer of GetCategories for FirstSortListView: the categories become the rows, and the one chosen
 * before (else the first) is chosen again, so its second level loads. With no category the tab shows
 * its empty layout. A failed request ends the load with the rows as they were.
 */
public class CategoryListCallBack extends CallBack {

	private final FirstSortListView view;

	public CategoryListCallBack(FirstSortListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		Categories categories = new Gson().fromJson(result, Categories.class);
		FirstSortListView.setCategories(view, categories);
		view.categoryList.clear();
		view.mDataList.clear();
		if (categories != null && categories.list != null) {
			view.categoryList.addAll(categories.list);
			view.mDataList.addAll(categories.list);
		}
		FirstSortListView.getActivity(view).setEmptyDisplay(view.categoryList.isEmpty());
		if (!view.categoryList.isEmpty()) {
			int index = FirstSortListView.getSelectedIndex(view);
			view.updateDisplay(index < view.categoryList.size() ? index : 0, null);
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
