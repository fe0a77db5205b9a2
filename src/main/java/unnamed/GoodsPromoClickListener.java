package unnamed;

import android.view.Gravity;
import android.view.View;

import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.type.UserCartGoods;
import com.quarefen.tastyfood.widget.SelectSalesPromotionPop;

/**
 * "促销" of a TabUserCartListViewV3 goods row (shown when the good has more than one promotion): the
 * good's promotions open in the list's SelectSalesPromotionPop at the bottom of the screen. The
 * host tells nothing more: no request names a chosen promotion (the promotions carry no activity
 * id), so the choice stays on the good's promotions (isEnter).
 */
public class GoodsPromoClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;
	private final UserCartGoods goods;

	public GoodsPromoClickListener(TabUserCartListViewV3 view, UserCartGoods goods) {
		this.view = view;
		this.goods = goods;
	}

	@Override
	public void onClick(View v) {
		view.promotionPop = new SelectSalesPromotionPop(view.mActivity, goods.getActs());
		view.promotionPop.showAtLocation(v.getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
