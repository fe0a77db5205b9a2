package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsNearBrowseListView;

/** The "more" row of GoodsNearBrowseListView: loads the next page. */
public class NearBrowseMoreClickListener implements View.OnClickListener {

	private final GoodsNearBrowseListView view;

	public NearBrowseMoreClickListener(GoodsNearBrowseListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
