package unnamed;

import android.view.View;

import com.quarefen.tastyfood.user.UserpactActivity;

/** The home button of UserpactActivity: closes the agreement. */
public class PactClearClickListener implements View.OnClickListener {

	private final UserpactActivity activity;

	public PactClearClickListener(UserpactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
