package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.CityListView;
import com.quarefen.tastyfood.type.CityService;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;

import java.util.Arrays;

/**
 * Answer of GetCityServiceUrl for CityListView: a JSON array of cities, shown as the list's rows
 * (they replace the rows shown before unless more were asked for). A failed request ends the load
 * with the rows as they were.
 */
public class CityCallBack extends CallBack {

	private final CityListView view;

	public CityCallBack(CityListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		CityService[] cities = new Gson().fromJson(result, CityService[].class);
		if (view.actionType != MSListView.GETMORE) {
			view.mDataList.clear();
		}
		if (cities != null) {
			view.mDataList.addAll(Arrays.asList(cities));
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
