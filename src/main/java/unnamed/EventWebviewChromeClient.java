/*
 * Relays two WebView callbacks to EventWebviewActivity: progress goes through the activity's
 * handler, and titles go straight to its title view.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quarefen.tastyfood.event.EventWebviewActivity;

/** EventWebviewActivity's page title and loading progress. */
public class EventWebviewChromeClient extends WebChromeClient {

	private final EventWebviewActivity activity;

	public EventWebviewChromeClient(EventWebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The 0 to 100 value rides as the message's arg1, with what set to 0, and the handler acts
		// on it when the message is delivered.
		EventWebviewActivity.getHandler(activity).obtainMessage(0, newProgress, 0).sendToTarget();
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		activity.titleView.setText(title);
	}
}
