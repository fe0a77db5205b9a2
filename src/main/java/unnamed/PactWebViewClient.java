/*
 * Loads each link clicked on the agreement page in that same WebView rather than handing it to
 * another app.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarefen.tastyfood.user.UserpactActivity;

/** Keeps the links of UserpactActivity's page inside its WebView. */
public class PactWebViewClient extends WebViewClient {

	private final UserpactActivity activity;

	public PactWebViewClient(UserpactActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true tells WebView the load is handled here.
		return true;
	}
}
