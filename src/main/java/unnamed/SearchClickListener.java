package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.MainTabActivity;
import com.quarefen.tastyfood.activities.SearchActivity;

/** The search button of MainTabActivity's top bar: opens the search page (the current one, as GoodsListActivityNew's search button does). */
public class SearchClickListener implements View.OnClickListener {

	private final MainTabActivity activity;

	public SearchClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SearchActivity.class));
	}
}
