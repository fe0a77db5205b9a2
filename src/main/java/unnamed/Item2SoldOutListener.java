package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsListViewPromotion;
import com.zalritor.utils.NotificationsUtil;

/** The sold-out button of a GoodsListViewPromotion row's right good: tells that it is sold out. */
public class Item2SoldOutListener implements View.OnClickListener {

	private final GoodsListViewPromotion view;

	public Item2SoldOutListener(GoodsListViewPromotion view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		NotificationsUtil.ToastMessage(view.mActivity, "已售罄");
	}
}
