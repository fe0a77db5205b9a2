package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsListViewPromotion;

/**
 * A tapped row of GoodsListViewPromotion (its position in the row's tag): the "empty" row loads
 * the list again; a goods row does nothing (its pictures and cart icons have their own listeners).
 */
public class ItemViewClickListener implements View.OnClickListener {

	private final GoodsListViewPromotion view;

	public ItemViewClickListener(GoodsListViewPromotion view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if ("empty".equals(view.mDataList.get((Integer) v.getTag()))) {
			view.refresh();
		}
	}
}
