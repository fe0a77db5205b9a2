package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.tab.TabMyCartActivity3;
import com.quarefen.tastyfood.type.UserCartGoods;

/** "+" of a TabMyCartListViewV3 goods row: one more of the good in the cart (CartGoodsQuantityChange), and the host's cartCallBack reads the cart again. */
public class GoodsPlusListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;
	private final UserCartGoods goods;

	public GoodsPlusListener(TabMyCartListViewV3 view, UserCartGoods goods) {
		this.view = view;
		this.goods = goods;
	}

	@Override
	public void onClick(View v) {
		TabMyCartActivity3 activity = TabMyCartListViewV3.getActivity(view);
		new Api(activity.cartCallBack, activity, true).CartGoodsQuantityChange(
				TabMyCartListViewV3.getApp(view).getToken(), goods.getId(), goods.getQuantity() + 1);
	}
}
