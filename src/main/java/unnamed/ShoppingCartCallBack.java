package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;
import com.quarefen.tastyfood.type.UserCartGroup;
import com.quarefen.tastyfood.type.UserCartType;
import com.zalritor.api.CallBack;

/**
 * Answer of LoadShoppingCart that submit asks for in OrderMySubmit_QCPActivity: the cart is kept, its groups' gift
 * goods (ProCartResult.AdditonItems) become proGoodsList, the checkout's gift goods are checked
 * against them (checkGoods; with none, the cart passes) and the order goes on (submitOrder). A
 * failure turns submit on again.
 */
public class ShoppingCartCallBack extends CallBack {

	private final OrderMySubmit_QCPActivity activity;

	public ShoppingCartCallBack(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserCartType cart = new Gson().fromJson(result, UserCartType.class);
		OrderMySubmit_QCPActivity.setCartType(activity, cart);
		activity.proGoodsList.clear();
		if (cart != null && cart.getGroup() != null) {
			for (UserCartGroup group : cart.getGroup()) {
				if (group.getProCartResult() != null && group.getProCartResult().getAdditonItems() != null) {
					activity.proGoodsList.addAll(group.getProCartResult().getAdditonItems());
				}
			}
		}
		boolean noGifts = activity.selectedCartProGoods == null || activity.selectedCartProGoods.isEmpty();
		OrderMySubmit_QCPActivity.setCartChecked(activity, noGifts || activity.checkGoods());
		OrderMySubmit_QCPActivity.submitOrder(activity);
	}

	@Override
	public void onFailure(String message) {
		OrderMySubmit_QCPActivity.getSubmitButton(activity).setEnabled(true);
		OrderMySubmit_QCPActivity.getSubmitButton(activity).setText("提交订单");
	}
}
