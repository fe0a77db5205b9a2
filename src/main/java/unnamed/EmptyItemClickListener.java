package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsListViewNew;

/**
 * A tapped row of GoodsListViewNew (its position in the row's tag): the "empty" row loads the
 * list again; a goods row does nothing (its pictures and buttons have their own listeners).
 */
public class EmptyItemClickListener implements View.OnClickListener {

	private final GoodsListViewNew view;

	public EmptyItemClickListener(GoodsListViewNew view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if ("empty".equals(view.mDataList.get((Integer) v.getTag()))) {
			view.refresh();
		}
	}
}
