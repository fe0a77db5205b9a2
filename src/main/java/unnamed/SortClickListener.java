package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsListViewNew;
import com.quarefen.tastyfood.widget.FLActivity;

/** The sort entry of GoodsListViewNew: the tabs switch to the sort tab (FLActivity.gotoSortActivity). */
public class SortClickListener implements View.OnClickListener {

	private final GoodsListViewNew view;

	public SortClickListener(GoodsListViewNew view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		((FLActivity) view.mActivity).gotoSortActivity();
	}
}
