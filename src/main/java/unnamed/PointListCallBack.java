package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.UserIntegrationListView;
import com.quarefen.tastyfood.type.PointRsponse;
import com.quarefen.tastyfood.type.Point;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

/**
 * Answer of GetPointList for UserIntegrationListView: a PointRsponse holding one page of Point records, kept by the list. A further
 * page goes below the records shown (the list asks for it after the time of its last record), a
 * first page replaces them; a full page is followed by a "more" row (any non-Point object). A
 * failed request ends the load with the rows as they were.
 */
public class PointListCallBack extends CallBack {

	private final UserIntegrationListView view;

	public PointListCallBack(UserIntegrationListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		PointRsponse response = new Gson().fromJson(result, PointRsponse.class);
		UserIntegrationListView.setPointResponse(view, response);
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		} else if (!view.mDataList.isEmpty() && !(view.mDataList.get(view.mDataList.size() - 1) instanceof Point)) {
			view.mDataList.remove(view.mDataList.size() - 1);
		}
		if (response != null && response.list != null) {
			view.mDataList.addAll(response.list);
			if (response.list.size() >= view.mPerpage) {
				view.mDataList.add("more");
			}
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
