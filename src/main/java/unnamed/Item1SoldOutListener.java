package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsListViewPromotion;
import com.zalritor.utils.NotificationsUtil;

/** The sold-out button of a GoodsListViewPromotion row's left good: tells that it is sold out. */
public class Item1SoldOutListener implements View.OnClickListener {

	private final GoodsListViewPromotion view;

	public Item1SoldOutListener(GoodsListViewPromotion view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		NotificationsUtil.ToastMessage(view.mActivity, "已售罄");
	}
}
