/*
 * Hands a tap straight to the list view, which starts the next-page request;
 * UserOrderUnZitiInvolveCallBack then appends the rows and ends the load.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.UserOrderUnZitiInvolveListView;

/** The "more" row of UserOrderUnZitiInvolveListView: loads the next page. */
public class UserOrderUnZitiInvolveMoreClickListener implements View.OnClickListener {

	private final UserOrderUnZitiInvolveListView view;

	public UserOrderUnZitiInvolveMoreClickListener(UserOrderUnZitiInvolveListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
