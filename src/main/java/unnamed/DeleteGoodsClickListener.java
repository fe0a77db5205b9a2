package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.type.UserCartGoods;

/** "删除" of a TabUserCartListViewV3 goods row: the good leaves the cart (the activity's delete(ids), answered in its delCallBack). */
public class DeleteGoodsClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;
	private final UserCartGoods goods;

	public DeleteGoodsClickListener(TabUserCartListViewV3 view, UserCartGoods goods) {
		this.view = view;
		this.goods = goods;
	}

	@Override
	public void onClick(View v) {
		TabUserCartListViewV3.getActivity(view).delete(String.valueOf(goods.getId()));
	}
}
