/*
 * Routes the page's link navigations back into the WebView that raised them.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarefen.tastyfood.event.EventWebviewActivity;

/** Keeps the links of EventWebviewActivity's page inside its WebView. */
public class EventWebviewClient extends WebViewClient {

	private final EventWebviewActivity activity;

	public EventWebviewClient(EventWebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true makes WebView skip its default handling, since loadUrl above has already
		// started the load.
		return true;
	}
}
