package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.tab.TabUserCartActivityV3;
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
 * TabUserCartListViewV3's callBack, shared by its requests. The cart (LoadShoppingCart: the cart,
 * alone or under "cart" with the "tips" beside it) is kept with its counts (the checked goods'
 * quantities, all goods' quantities) and each group's subtotal (its checked goods less its
 * reduction), and the host activity gets the same (its money, counts and check-all state); the
 * gift goods are checked for stock in the activity (checkGoods: a gift whose tip is "商品已领完"
 * is out) and, once a screen, the recommendations are asked for. Recommendations ({"list": goods})
 * are kept for the last row. Any other answer (a check change) reads the cart again. Each answer
 * rebuilds the rows.
 */
public class TabCartListCallBack extends CallBack {

	private final TabUserCartListViewV3 view;

	public TabCartListCallBack(TabUserCartListViewV3 view) {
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
			TabUserCartListViewV3.setRecommendedProducts(view, new Gson().fromJson(result, ProductListResponse.class));
		} else if (answer.has("cart") || answer.has("group") || answer.has("quan")) {
			JSONObject cart = answer.has("cart") ? answer.optJSONObject("cart") : answer;
			UserCartType cartType = new Gson().fromJson(String.valueOf(cart), UserCartType.class);
			TabUserCartListViewV3.setTips(view, answer.optString("tips"));
			TabUserCartListViewV3.setCartData(view, cartType);
			count(cartType);
			checkStock();
			if (TabUserCartListViewV3.getRecommendGoods) {
				TabUserCartListViewV3.getRecommendGoods = false;
				new Api(this, view.mActivity).CartGetRecommendGoods(TabUserCartListViewV3.getApp(view).getToken(), 10, 120);
			}
		} else {
			view.refresh();
			return;
		}
		TabUserCartListViewV3.resetQuanPosition(view);
		TabUserCartListViewV3.refreshDataList(view);
	}

	@Override
	public void onFailure(String message) {
		TabUserCartListViewV3.refreshDataList(view);
	}

	private void count(UserCartType cartType) {
		int goodCount = 0;
		int allGoodCount = 0;
		int checkedCount = 0;
		if (cartType.getGroup() != null) {
			for (UserCartGroup group : cartType.getGroup()) {
				double subtotal = 0;
				if (group.getCartItems() != null) {
					for (UserCartGoods goods : group.getCartItems()) {
						allGoodCount += goods.getQuantity();
						if (goods.isChecked() && goods.getCanBuy() == 1) {
							goodCount += goods.getQuantity();
							checkedCount++;
							subtotal += goods.getSmalltotal();
						}
					}
				}
				UserCartActivityAllPrice price = new UserCartActivityAllPrice();
				price.setTotalPrice(subtotal - group.getReduceAmount());
				group.setmUserCartActivityAllPrice(price);
			}
		}
		TabUserCartListViewV3.setGoodCount(view, goodCount);
		TabUserCartListViewV3.setAllGoodCount(view, allGoodCount);
		TabUserCartListViewV3.getApp(view).setCartEmpty(allGoodCount == 0);

		TabUserCartActivityV3 activity = TabUserCartListViewV3.getActivity(view);
		TabUserCartActivityV3.setMoney(activity, cartType);
		TabUserCartActivityV3.setGoodCount(activity, goodCount);
		TabUserCartActivityV3.setCheckedCount(activity, checkedCount);
		TabUserCartActivityV3.setCheckAll(activity, view.isCheckAll());
		TabUserCartActivityV3.resetSelectedIndex(activity);
	}

	/** The cart's gift goods go to the activity as they stand (cartGoods) and as chosen (goodsList). */
	private void checkStock() {
		TabUserCartActivityV3 activity = TabUserCartListViewV3.getActivity(view);
		activity.cartGoods.clear();
		for (UserCartProGoods gift : view.getUserCartProGoods()) {
			if (gift.getTips() == null) {
				gift.setTips("");
			}
			activity.cartGoods.add(gift);
		}
		activity.goodsList.clear();
		activity.goodsList.addAll(activity.cartGoods);
		TabUserCartActivityV3.setStockOk(activity, activity.checkGoods());
	}
}
