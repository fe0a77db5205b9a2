package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.bean.HomeBanner;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Answer of GetIndexBanner for HomeMyListView: a JSON array of banners (picture, type, link), kept as the list's banners; the rows are
 * made again (setUpmDataList). A failed request makes them again from what is kept.
 */
public class IndexBannerCallBack extends CallBack {

	private final HomeMyListView view;

	public IndexBannerCallBack(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		HomeBanner[] items = new Gson().fromJson(result, HomeBanner[].class);
		if (items != null) {
			view.banners = new ArrayList<HomeBanner>(Arrays.asList(items));
		}
		view.setUpmDataList();
	}

	@Override
	public void onFailure(String message) {
		view.setUpmDataList();
	}
}
