/*
 * Loads every link the page follows in the same WebView.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarefen.tastyfood.event.EventView2Activity;

/** Keeps the links of EventView2Activity's page inside its WebView. */
public class EventView2WebViewClient extends WebViewClient {

	private final EventView2Activity activity;

	public EventView2WebViewClient(EventView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// True marks the navigation as handled here, so WebView starts no outside app for it.
		return true;
	}
}
