/*
 * Opens a web page whose address and title come from the launching intent's "WapUrl" and "Name"
 * extras, with JavaScript enabled and a custom web view client.
 */
package com.quarefen.tastyfood.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.FLActivity;

import unnamed.LimitedBackClickListener;
import unnamed.LimitedWebViewClient;

public class GoodsLimitedActivity extends FLActivity {
	private final String tagName = "GoodsLimitedActivity";
	private ImageButton backButton;
	public WebView webView;
	LinearLayout loadingLayout;
	private String title, url;
	TextView titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = tagName;
		setContentView(R.layout.fl_goods_limited_activity);
		Intent intent = getIntent();
		// Read before linkUiVar, which writes the title into the toolbar.
		title = intent.getStringExtra("Name");
		url = intent.getStringExtra("WapUrl");
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.toolbar_backbutton);
		webView = (WebView) findViewById(R.id.fl_webview);
		loadingLayout = (LinearLayout) findViewById(R.id.goods_limited_loading_layout);
		titleView = (TextView) findViewById(R.id.toolbar_title);
		titleView.setText(title);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new LimitedBackClickListener(this));
	}
	@Override
	public void ensureUi() {
		// The loading layout is hidden while the web view is configured and made visible again
		// once the load has started.
		loadingLayout.setVisibility(View.GONE);
		String url = this.url;
		// The client is set before loadUrl so that it receives the events of this first page load.
		webView.setWebViewClient(new LimitedWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		loadingLayout.setVisibility(View.VISIBLE);
	}

}
