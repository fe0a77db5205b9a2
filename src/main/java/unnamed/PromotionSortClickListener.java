package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsListViewPromotion;
import com.quarefen.tastyfood.widget.FLActivity;

/** The "go to the categories" row that ends GoodsListViewPromotion: the tabs switch to the sort tab (FLActivity.gotoSortActivity). */
public class PromotionSortClickListener implements View.OnClickListener {

	private final GoodsListViewPromotion view;

	public PromotionSortClickListener(GoodsListViewPromotion view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		((FLActivity) view.mActivity).gotoSortActivity();
	}
}
