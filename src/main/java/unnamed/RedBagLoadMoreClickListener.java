package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.RedBagListView;

/** RedBagListView: the "more" row, loads the next page. */
public class RedBagLoadMoreClickListener implements View.OnClickListener {

	private final RedBagListView view;

	public RedBagLoadMoreClickListener(RedBagListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
