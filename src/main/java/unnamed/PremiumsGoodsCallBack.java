package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quarefen.tastyfood.list.PremiumsGoodsListView;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.zalritor.api.CallBack;

import java.util.ArrayList;

/**
 * Answer of GetPromotionActivityDiscountResult for PremiumsGoodsListView: {"list": [goods]}. Goods
 * chosen before (same variant id) come back checked; the rows are then rebuilt. A failed request
 * ends the load as it was.
 */
public class PremiumsGoodsCallBack extends CallBack {

	private final PremiumsGoodsListView view;

	public PremiumsGoodsCallBack(PremiumsGoodsListView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();
		JsonObject json = gson.fromJson(result, JsonObject.class);
		ArrayList<UserCartProGoods> goods = null;
		if (json != null && json.has("list")) {
			goods = gson.fromJson(json.get("list"), new TypeToken<ArrayList<UserCartProGoods>>() {}.getType());
		}
		if (goods == null) {
			goods = new ArrayList<UserCartProGoods>();
		}
		ArrayList chosen = PremiumsGoodsListView.getGoodsList(view);
		if (chosen != null) {
			for (UserCartProGoods item : goods) {
				for (Object c : chosen) {
					if (((UserCartProGoods) c).getProductVariantId() == item.getProductVariantId()) {
						item.setChecked(true);
					}
				}
			}
		}
		PremiumsGoodsListView.setDisplayGoods(view, goods);
		view.setDate();
	}

	@Override
	public void onFailure(String message) {
		view.refreshListViewFinish();
	}
}
