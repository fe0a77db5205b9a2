package unnamed;

import android.view.View;

import com.quarefen.tastyfood.tab.TabNewSortActivity;

/** The first-level tab of the sort tab: loads the categories again. */
public class NewSortFirstTabClickListener implements View.OnClickListener {

	private final TabNewSortActivity activity;

	public NewSortFirstTabClickListener(TabNewSortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.firstSortList != null) {
			activity.firstSortList.refresh();
		}
	}
}
