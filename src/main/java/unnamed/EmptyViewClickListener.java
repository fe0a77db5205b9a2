package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsListViewPromotion;

/** The empty view of GoodsListViewPromotion: loads the list again. */
public class EmptyViewClickListener implements View.OnClickListener {

	private final GoodsListViewPromotion view;

	public EmptyViewClickListener(GoodsListViewPromotion view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.refresh();
	}
}
