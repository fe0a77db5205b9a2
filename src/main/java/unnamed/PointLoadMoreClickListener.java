package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.UserIntegrationListView;

/** The "more" row of UserIntegrationListView: loads the next page. */
public class PointLoadMoreClickListener implements View.OnClickListener {

	private final UserIntegrationListView view;

	public PointLoadMoreClickListener(UserIntegrationListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
