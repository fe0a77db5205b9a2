package unnamed;

import android.view.View;

import com.quarefen.tastyfood.CityListActivity;

/** The city button of CityListActivity: back to the screen before. */
public class CityListBackListener implements View.OnClickListener {

	private final CityListActivity activity;

	public CityListBackListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
