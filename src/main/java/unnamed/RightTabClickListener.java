package unnamed;

import android.view.View;

import com.quarefen.tastyfood.MainTabActivity;
import com.quarefen.tastyfood.R;

/**
 * The right switch button of MainTabActivity's top bar. The host tells nothing more than "切换"
 * (switch) between its two buttons; the least that implies is marking this one as chosen and the
 * left one (main_top_btnLeftTab) as not.
 */
public class RightTabClickListener implements View.OnClickListener {

	private final MainTabActivity activity;

	public RightTabClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		v.setSelected(true);
		activity.findViewById(R.id.main_top_btnLeftTab).setSelected(false);
	}
}
