package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.type.UserCartGoods;

/** "删除" of a TabMyCartListViewV3 goods row: the good leaves the cart (the host's delete(ids), answered in its delCallBack). */
public class GoodsDeleteListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;
	private final UserCartGoods goods;

	public GoodsDeleteListener(TabMyCartListViewV3 view, UserCartGoods goods) {
		this.view = view;
		this.goods = goods;
	}

	@Override
	public void onClick(View v) {
		TabMyCartListViewV3.getActivity(view).delete(String.valueOf(goods.getId()));
	}
}
