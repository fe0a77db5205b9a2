package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsListViewNew;
import com.zalritor.utils.NotificationsUtil;

/** The sold-out button of a GoodsListViewNew row's left good: tells that it is sold out. */
public class FirstItemSoldOutClickListener implements View.OnClickListener {

	private final GoodsListViewNew view;

	public FirstItemSoldOutClickListener(GoodsListViewNew view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		NotificationsUtil.ToastMessage(view.mActivity, "已售罄");
	}
}
