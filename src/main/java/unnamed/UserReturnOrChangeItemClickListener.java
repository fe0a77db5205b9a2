package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.UserReturnOrChangeListView;
import com.quarefen.tastyfood.type.ReturnOrChangeListItem;

/** A tapped row of UserReturnOrChangeListView found by its position (the row's tag): opens its details. */
public class UserReturnOrChangeItemClickListener implements View.OnClickListener {

	private final UserReturnOrChangeListView view;

	public UserReturnOrChangeItemClickListener(UserReturnOrChangeListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Object item = view.mDataList.get((Integer) v.getTag());
		if (item instanceof ReturnOrChangeListItem) {
			new UserReturnOrChangeRowClickListener(view, (ReturnOrChangeListItem) item).onClick(v);
		}
	}
}
