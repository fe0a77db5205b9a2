package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.ContactusActivity;

/** The back button of ContactusActivity: back in its page's history, else closes it. */
public class ContactusBackClickListener implements View.OnClickListener {

	private final ContactusActivity activity;

	public ContactusBackClickListener(ContactusActivity activity) {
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
