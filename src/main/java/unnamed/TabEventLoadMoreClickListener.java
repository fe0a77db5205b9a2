package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.TabEventListView;

/** The "more" row of TabEventListView: loads the next page. */
public class TabEventLoadMoreClickListener implements View.OnClickListener {

	private final TabEventListView view;

	public TabEventLoadMoreClickListener(TabEventListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
