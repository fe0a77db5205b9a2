package unnamed;

import android.view.View;

import com.quarefen.tastyfood.tab.TabNewSortActivity;

/** The back button of the sort tab: back to the home tab. */
public class NewSortBackClickListener implements View.OnClickListener {

	private final TabNewSortActivity activity;

	public NewSortBackClickListener(TabNewSortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sendBroadcast(1);
	}
}
