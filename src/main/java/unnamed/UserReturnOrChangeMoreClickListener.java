package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.UserReturnOrChangeListView;

/** The "more" row of UserReturnOrChangeListView: loads the next page. */
public class UserReturnOrChangeMoreClickListener implements View.OnClickListener {

	private final UserReturnOrChangeListView view;

	public UserReturnOrChangeMoreClickListener(UserReturnOrChangeListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
