package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.GoodsFavListView;
import com.quarefen.tastyfood.type.FavproductResponse;
import com.zalritor.api.CallBack;

/**
 * Answer of GetWishList for GoodsFavListView: {"list": [favourite products]}. The request sends no
 * page, so every answer is the whole list: it replaces the products and no further page is
 * offered. The rows and the screen's select-all then follow. A failed request ends the load as it
 * was.
 */
public class FavListCallBack extends CallBack {

	private final GoodsFavListView view;

	public FavListCallBack(GoodsFavListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		FavproductResponse response = new Gson().fromJson(result, FavproductResponse.class);
		view.products.clear();
		if (response != null && response.list != null) {
			view.products.addAll(response.list);
		}
		view.setMorePage(false);
		view.handleData(view.products);
		view.updateActivity();
	}

	@Override
	public void onFailure(String message) {
		view.refreshListViewFinish();
	}
}
