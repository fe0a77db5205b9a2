package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.FirstSortListView;
import com.quarefen.tastyfood.tab.TabNewSortActivity;

/** The second-level tab of the sort tab: loads the chosen category's second level again. */
public class NewSortSecondTabClickListener implements View.OnClickListener {

	private final TabNewSortActivity activity;

	public NewSortSecondTabClickListener(TabNewSortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FirstSortListView list = activity.firstSortList;
		if (list != null && !list.categoryList.isEmpty()) {
			activity.upDateSenond(list.categoryList.get(FirstSortListView.getSelectedIndex(list)));
		}
	}
}
