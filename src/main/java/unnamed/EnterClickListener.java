package unnamed;

import android.view.View;

import com.quarefen.tastyfood.WelcomeActivity;

/** The update entry of WelcomeActivity: downloads the new version (WelcomeActivity.startDownload). */
public class EnterClickListener implements View.OnClickListener {

	private final WelcomeActivity activity;

	public EnterClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!WelcomeActivity.isDownloading(activity)) {
			WelcomeActivity.startDownload(activity);
		}
	}
}
