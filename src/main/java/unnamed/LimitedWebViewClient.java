/*
 * Keeps every link tapped inside GoodsLimitedActivity's WebView loading in that same view instead
 * of handing it to another app.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarefen.tastyfood.goods.GoodsLimitedActivity;

/** Keeps the links of GoodsLimitedActivity's page inside its WebView. */
public class LimitedWebViewClient extends WebViewClient {

	private final GoodsLimitedActivity activity;

	public LimitedWebViewClient(GoodsLimitedActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true tells the WebView the URL is handled here, after loadUrl has already
		// loaded it in place.
		view.loadUrl(url);
		return true;
	}
}
