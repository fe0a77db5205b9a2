package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.TabEventListViewTwo;

/** The "more" row of TabEventListViewTwo: loads the next page. */
public class TabEventMoreClickListener implements View.OnClickListener {

	private final TabEventListViewTwo view;

	public TabEventMoreClickListener(TabEventListViewTwo view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
