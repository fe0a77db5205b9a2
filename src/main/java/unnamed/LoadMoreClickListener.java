package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.UserMessageListView;

/** The "more" row of UserMessageListView: loads the next page. */
public class LoadMoreClickListener implements View.OnClickListener {

	private final UserMessageListView view;

	public LoadMoreClickListener(UserMessageListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
