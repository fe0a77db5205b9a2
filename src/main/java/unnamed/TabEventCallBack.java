package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.TabEventListView;
import com.quarefen.tastyfood.type.Activities;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.Arrays;

/**
 * Answer of GetWXActives for TabEventListView: a JSON array of Activities, one page. A further page goes below the
 * events shown, a first page replaces them; while pages come with events a "more" row (any
 * non-Activities object) ends the list. A failed request ends the load with the rows as they were.
 */
public class TabEventCallBack extends CallBack {

	private final TabEventListView view;

	public TabEventCallBack(TabEventListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		Activities[] events = new Gson().fromJson(result, Activities[].class);
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		} else if (!view.mDataList.isEmpty() && !(view.mDataList.get(view.mDataList.size() - 1) instanceof Activities)) {
			view.mDataList.remove(view.mDataList.size() - 1);
		}
		if (events != null && events.length > 0) {
			view.mDataList.addAll(Arrays.asList(events));
			view.mDataList.add("more");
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
