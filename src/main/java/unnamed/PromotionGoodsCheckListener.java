package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.PromotionGoodsListView;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.zalritor.utils.NotificationsUtil;

/**
 * Checkbox of one PromotionGoodsListView row: a checked item is unchecked; an unchecked one is
 * checked only when it can be bought and fewer than the activity's limit are checked (else the
 * list's title tells the rule). The rows and the counter are then redrawn.
 */
public class PromotionGoodsCheckListener implements View.OnClickListener {

	private final PromotionGoodsListView view;
	private final int position;

	public PromotionGoodsCheckListener(PromotionGoodsListView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		UserCartProGoods goods = (UserCartProGoods) PromotionGoodsListView.getDisplayGoods(view).get(position);
		if (goods.isChecked()) {
			goods.setChecked(false);
		} else if (goods.getCanBuy() == 0) {
			return;
		} else if (view.getSelectdGoodsNum() >= PromotionGoodsListView.getTotalCount(view)) {
			NotificationsUtil.ToastMessage(view.mActivity, view.title);
			return;
		} else {
			goods.setChecked(true);
		}
		view.setDate();
	}
}
