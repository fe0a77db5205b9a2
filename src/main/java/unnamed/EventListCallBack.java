package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.EventViewListView;
import com.quarefen.tastyfood.type.ActivityTitleResponse;
import com.quarefen.tastyfood.type.ProductResponse;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of GetWXActiveProduct for EventViewListView: a JSON array of sections
 * (ActivityTitleResponse, each with its products). The rows become the event's head
 * (ActiveDetail, when loaded), then per section its title and its goods two to a row, and last
 * the "gotoSort" entry. A failed request ends the load with the rows as they were.
 */
public class EventListCallBack extends CallBack {

	private final EventViewListView view;

	public EventListCallBack(EventViewListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		ActivityTitleResponse[] sections = new Gson().fromJson(result, ActivityTitleResponse[].class);
		view.mDataList.clear();
		if (view.activeDetail != null) {
			view.mDataList.add(view.activeDetail);
		}
		view.rowCount = 0;
		view.columnCount = 2;
		if (sections != null) {
			for (ActivityTitleResponse section : sections) {
				view.mDataList.add(section);
				List<ProductResponse> products = section.getProducts();
				for (int i = 0; products != null && i < products.size(); i += 2) {
					view.mDataList.add(new ArrayList<ProductResponse>(products.subList(i, Math.min(i + 2, products.size()))));
					view.rowCount++;
				}
			}
		}
		view.mDataList.add("gotoSort");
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
