package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.type.UserCartGoods;

/** A cart good's picture in TabUserCartListViewV3: opens the good's page (the older goods page's current twin, through GoodsRouter). */
public class CartGoodsImageClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;
	private final UserCartGoods goods;

	public CartGoodsImageClickListener(TabUserCartListViewV3 view, UserCartGoods goods) {
		this.view = view;
		this.goods = goods;
	}

	@Override
	public void onClick(View v) {
		GoodsRouter.show(view.mActivity, goods.getProduct_id(), 0);
	}
}
