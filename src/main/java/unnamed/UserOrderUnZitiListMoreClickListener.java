package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.UserOrderUnZitiListView;

/** The "more" row of UserOrderUnZitiListView: loads the next page. */
public class UserOrderUnZitiListMoreClickListener implements View.OnClickListener {

	private final UserOrderUnZitiListView view;

	public UserOrderUnZitiListMoreClickListener(UserOrderUnZitiListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
