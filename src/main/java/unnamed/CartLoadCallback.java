package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.tab.TabMyCartActivity3;
import com.quarefen.tastyfood.type.ProductListResponse;
import com.quarefen.tastyfood.type.UserCartActivityAllPrice;
import com.quarefen.tastyfood.type.UserCartGoods;
import com.quarefen.tastyfood.type.UserCartGroup;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.type.UserCartType;
import com.zalritor.api.CallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TabMyCartListViewV3's callback, shared by its requests. The cart (LoadShoppingCart: the cart,
 * alone or under "cart" with the "tips" beside it) is kept with its counts (the checked goods'
 * quantities, all goods' quantities) and each group's subtotal (its checked goods less its
 * reduction); the gift goods are checked for stock in the host (checkGoods: a gift whose tip is
 * "商品已领完" is out) and, once a screen, the recommendations are asked for. Recommendations
 * ({"list": goods}) are kept for the last row. Any other answer (a check change) reads the cart
 * again. Each answer rebuilds the rows.
 */
public class CartLoadCallback extends CallBack {

	private final TabMyCartListViewV3 view;

	public CartLoadCallback(TabMyCartListViewV3 view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String result) {
		JSONObject answer;
		try {
			answer = new JSONObject(result);
		} catch (JSONException e) {
			answer = new JSONObject();
		}
		if (answer.has("list")) {
			TabMyCartListViewV3.setProductListResponse(view, new Gson().fromJson(result, ProductListResponse.class));
		} else if (answer.has("cart") || answer.has("group") || answer.has("quan")) {
			JSONObject cart = answer.has("cart") ? answer.optJSONObject("cart") : answer;
			UserCartType cartType = new Gson().fromJson(String.valueOf(cart), UserCartType.class);
			TabMyCartListViewV3.setTips(view, answer.optString("tips"));
			count(cartType);
			TabMyCartListViewV3.setCartType(view, cartType);
			checkStock();
			if (TabMyCartListViewV3.getRecommendGoods) {
				TabMyCartListViewV3.getRecommendGoods = false;
				new Api(this, view.mActivity).CartGetRecommendGoods(TabMyCartListViewV3.getApp(view).getToken(), 10, 120);
			}
		} else {
			view.refresh();
			return;
		}
		TabMyCartListViewV3.resetPromotionPosition(view);
		TabMyCartListViewV3.rebuildData(view);
	}

	@Override
	public void onFailure(String message) {
		TabMyCartListViewV3.rebuildData(view);
	}

	private void count(UserCartType cartType) {
		int goodCount = 0;
		int allGoodCount = 0;
		if (cartType.getGroup() != null) {
			for (UserCartGroup group : cartType.getGroup()) {
				double subtotal = 0;
				if (group.getCartItems() != null) {
					for (UserCartGoods goods : group.getCartItems()) {
						allGoodCount += goods.getQuantity();
						if (goods.isChecked() && goods.getCanBuy() == 1) {
							goodCount += goods.getQuantity();
							subtotal += goods.getSmalltotal();
						}
					}
				}
				UserCartActivityAllPrice price = new UserCartActivityAllPrice();
				price.setTotalPrice(subtotal - group.getReduceAmount());
				group.setmUserCartActivityAllPrice(price);
			}
		}
		TabMyCartListViewV3.setGoodCount(view, goodCount);
		TabMyCartListViewV3.setAllGoodCount(view, allGoodCount);
		TabMyCartListViewV3.getApp(view).setCartEmpty(allGoodCount == 0);
	}

	/** The cart's gift goods go to the host as they stand (cartGoods) and as chosen (productGoods). */
	private void checkStock() {
		TabMyCartActivity3 activity = TabMyCartListViewV3.getActivity(view);
		activity.cartGoods.clear();
		for (UserCartProGoods gift : view.getUserCartProGoods()) {
			if (gift.getTips() == null) {
				gift.setTips("");
			}
			activity.cartGoods.add(gift);
		}
		activity.productGoods.clear();
		activity.productGoods.addAll(activity.cartGoods);
		TabMyCartActivity3.setStockOk(activity, activity.checkGoods());
	}
}
