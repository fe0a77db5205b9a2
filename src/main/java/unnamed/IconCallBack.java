package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.type.HomeIcon;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Answer of GetIndexIcon for HomeMyListView: a JSON array of category icons, kept as the list's icons; the rows are
 * made again (setUpmDataList). A failed request makes them again from what is kept.
 */
public class IconCallBack extends CallBack {

	private final HomeMyListView view;

	public IconCallBack(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		HomeIcon[] items = new Gson().fromJson(result, HomeIcon[].class);
		if (items != null) {
			view.icons = new ArrayList<HomeIcon>(Arrays.asList(items));
		}
		view.setUpmDataList();
	}

	@Override
	public void onFailure(String message) {
		view.setUpmDataList();
	}
}
