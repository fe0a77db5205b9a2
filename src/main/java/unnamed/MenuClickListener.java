package unnamed;

import android.view.View;

import com.quarefen.tastyfood.MainTabActivity;

/**
 * The menu button of MainTabActivity's top bar. The host tells nothing more than its name; the
 * least its flow implies is the category menu, so it switches to the sort tab (setSort).
 */
public class MenuClickListener implements View.OnClickListener {

	private final MainTabActivity activity;

	public MenuClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setSort();
	}
}
