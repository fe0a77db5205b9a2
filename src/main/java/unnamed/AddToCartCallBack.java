package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.my.UserOrderViewActivity;
import com.quarefen.tastyfood.widget.OrderGoodAddCartStatusPop;
import com.zalritor.api.CallBack;

import java.util.Arrays;

/**
 * Answer of OrderProductsAddtoShoppingCart for UserOrderViewActivity: each good of the order with
 * its result (message "Success" or why it failed, a JSON array) is shown in the add-to-cart result
 * dialog, which its button closes.
 */
public class AddToCartCallBack extends CallBack {

	private final UserOrderViewActivity activity;

	public AddToCartCallBack(UserOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Goods[] goods = new Gson().fromJson(result, Goods[].class);
		activity.addCartStatusPop = new OrderGoodAddCartStatusPop(activity);
		if (goods != null) {
			activity.addCartStatusPop.setList(Arrays.asList(goods));
		}
		activity.addCartStatusPop.setOnClickListener(v -> activity.addCartStatusPop.dismiss());
		activity.addCartStatusPop.show();
	}
}
