package unnamed;

import android.view.View;

import com.quarefen.tastyfood.user.UserpactActivity;

/** The back button of UserpactActivity: back in its page's history, else closes it. */
public class PactBackClickListener implements View.OnClickListener {

	private final UserpactActivity activity;

	public PactBackClickListener(UserpactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			activity.finish();
		}
	}
}
