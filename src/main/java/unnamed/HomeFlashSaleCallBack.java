package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.type.HomeFlashSale;
import com.zalritor.api.CallBack;

/**
 * Answer of GetIndexFlashSale for HomeMyListView: the flash sale (CurrentSale, MoreSale, message and
 * its list of sales), kept as the list's flashSale; the rows are made again (setUpmDataList). A
 * failed request makes them again from what is kept.
 */
public class HomeFlashSaleCallBack extends CallBack {

	private final HomeMyListView view;

	public HomeFlashSaleCallBack(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		HomeFlashSale flashSale = new Gson().fromJson(result, HomeFlashSale.class);
		if (flashSale != null) {
			view.flashSale = flashSale;
		}
		view.setUpmDataList();
	}

	@Override
	public void onFailure(String message) {
		view.setUpmDataList();
	}
}
