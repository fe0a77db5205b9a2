package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.PremiumsGoodsListView;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.zalritor.utils.NotificationsUtil;

/**
 * Checkbox of one PremiumsGoodsListView row: a checked item is unchecked; an unchecked one is
 * checked only when it can be bought and fewer than the activity's limit are checked (else the
 * list's title tells the rule). The rows and the counter are then redrawn.
 */
public class PremiumsGoodsCheckListener implements View.OnClickListener {

	private final PremiumsGoodsListView view;
	private final int position;

	public PremiumsGoodsCheckListener(PremiumsGoodsListView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		UserCartProGoods goods = (UserCartProGoods) PremiumsGoodsListView.getDisplayGoods(view).get(position);
		if (goods.isChecked()) {
			goods.setChecked(false);
		} else if (goods.getCanBuy() == 0) {
			return;
		} else if (view.getSelectdGoodsNum() >= PremiumsGoodsListView.getTotalCount(view)) {
			NotificationsUtil.ToastMessage(view.mActivity, view.title);
			return;
		} else {
			goods.setChecked(true);
		}
		view.setDate();
	}
}
