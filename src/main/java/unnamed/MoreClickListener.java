package unnamed;

import android.view.View;

import com.quarefen.tastyfood.MainTabActivity;
import com.quarefen.tastyfood.list.HomeMyListView;

/**
 * HomeMyListView's "more" ("点击更多会调用的方法"), made in ensureUi and set on no view. The host tells
 * no more; the least it implies is that "more" shows all categories: the tab host (MainTabActivity,
 * TabHomeActivity's parent) switches to its sort tab.
 */
public class MoreClickListener implements View.OnClickListener {

	private final HomeMyListView view;

	public MoreClickListener(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		((MainTabActivity) view.activity.getParent()).setSort();
	}
}
