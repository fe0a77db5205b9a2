package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.type.HomeFloor;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Answer of GetIndexFloor2 for HomeMyListView: a JSON array of goods floors, kept as the list's floors; the rows are
 * made again (setUpmDataList). A failed request makes them again from what is kept.
 */
public class FloorCallBack extends CallBack {

	private final HomeMyListView view;

	public FloorCallBack(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		HomeFloor[] items = new Gson().fromJson(result, HomeFloor[].class);
		if (items != null) {
			view.floors = new ArrayList<HomeFloor>(Arrays.asList(items));
		}
		view.setUpmDataList();
	}

	@Override
	public void onFailure(String message) {
		view.setUpmDataList();
	}
}
