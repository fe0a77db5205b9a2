package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.CityListActivity;
import com.quarefen.tastyfood.MainTabActivity;

/**
 * The city area of MainTabActivity's top bar: opens the city list (CityListActivity), whose choice comes
 * back through the "com.sx.city.refresh" broadcast (PushReceiver).
 */
public class CityLayoutClickListener implements View.OnClickListener {

	private final MainTabActivity activity;

	public CityLayoutClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, CityListActivity.class));
	}
}
