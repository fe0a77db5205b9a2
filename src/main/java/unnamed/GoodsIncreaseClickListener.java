package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.tab.TabUserCartActivityV3;
import com.quarefen.tastyfood.type.UserCartGoods;

/** "+" of a TabUserCartListViewV3 goods row: one more of the good in the cart (CartGoodsQuantityChange), and the activity's cartListCallBack reads the cart again. */
public class GoodsIncreaseClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;
	private final UserCartGoods goods;

	public GoodsIncreaseClickListener(TabUserCartListViewV3 view, UserCartGoods goods) {
		this.view = view;
		this.goods = goods;
	}

	@Override
	public void onClick(View v) {
		TabUserCartActivityV3 activity = TabUserCartListViewV3.getActivity(view);
		new Api(activity.cartListCallBack, activity, true).CartGoodsQuantityChange(
				TabUserCartListViewV3.getApp(view).getToken(), goods.getId(), goods.getQuantity() + 1);
	}
}
