package unnamed;

import android.view.View;

import com.quarefen.tastyfood.my.ContactusActivity;

/** The "more" button of ContactusActivity: loads the page again. */
public class ContactusRightClickListener implements View.OnClickListener {

	private final ContactusActivity activity;

	public ContactusRightClickListener(ContactusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.reload();
	}
}
