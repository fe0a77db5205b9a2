package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.CityListView;

/** The "more" row of CityListView: loads the next page. */
public class CityMoreClickListener implements View.OnClickListener {

	private final CityListView view;

	public CityMoreClickListener(CityListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
