/*
 * Makes ContactusActivity's WebView load each tapped link itself instead of handing it to another
 * app.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarefen.tastyfood.my.ContactusActivity;

/** Keeps the links of ContactusActivity's page inside its WebView. */
public class ContactusWebViewClient extends WebViewClient {

	private final ContactusActivity activity;

	public ContactusWebViewClient(ContactusActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true marks the URL as handled, since loadUrl above already loads it.
		return true;
	}
}
