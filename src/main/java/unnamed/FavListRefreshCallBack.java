package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.list.GoodsFavListView;
import com.quarefen.tastyfood.type.FavproductResponse;
import com.zalritor.api.CallBack;

/**
 * Answer of GetWishList asked again after favourites were deleted: the whole list replaces the
 * products, and the rows and the screen's select-all follow.
 */
public class FavListRefreshCallBack extends CallBack {

	private final GoodsFavListView view;

	public FavListRefreshCallBack(GoodsFavListView view) {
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
}
