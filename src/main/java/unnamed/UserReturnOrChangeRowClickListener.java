/*
 * Opens the detail screen for one return or exchange request; UserReturnOrChangeItemClickListener
 * also reaches it by looking the request up by position and calling this onClick.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserReturnOrChangeListView;
import com.quarefen.tastyfood.my.UserReturnOrChangeDetialActivity;
import com.quarefen.tastyfood.type.ReturnOrChangeListItem;

/** A tapped request of UserReturnOrChangeListView: its details in UserReturnOrChangeDetialActivity. */
public class UserReturnOrChangeRowClickListener implements View.OnClickListener {

	private final UserReturnOrChangeListView view;
	private final ReturnOrChangeListItem item;

	public UserReturnOrChangeRowClickListener(UserReturnOrChangeListView view, ReturnOrChangeListItem item) {
		this.view = view;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(view.mActivity, UserReturnOrChangeDetialActivity.class);
		// The mode is read from the list view when the row is tapped, so the detail screen learns
		// whether the list currently shows exchanges; the request's name and id follow under
		// "goodname" and "id".
		intent.putExtra("isChange", UserReturnOrChangeListView.isChangeMode(view));
		intent.putExtra("goodname", item.getProductName());
		intent.putExtra("id", item.getId());
		view.mActivity.startActivity(intent);
	}
}
