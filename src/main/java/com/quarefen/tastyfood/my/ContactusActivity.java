/*
 * Contact-us screen that loads a fixed HTML page into a WebView with JavaScript enabled. Back,
 * more and page events are handled by separate classes given this activity.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.FLActivity;

import unnamed.ContactusBackClickListener;
import unnamed.ContactusRightClickListener;
import unnamed.ContactusWebViewClient;

public class ContactusActivity extends FLActivity {
	private final String classTag = "ContactusActivity";
	
	private ImageButton backButton;
	private ImageView rightButton;
	/**
	 * Public, so the listener and client classes in another package can use it.
	 */
	public WebView webView;
	LinearLayout loadingLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = classTag;
		
		setContentView(R.layout.my_contac_us);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton= (ImageButton) findViewById(R.id.back);
		rightButton= (ImageView) findViewById(R.id.more);
		webView = (WebView) findViewById(R.id.webView);
		loadingLayout = (LinearLayout) findViewById(R.id.loading_ll);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ContactusBackClickListener(this));
		rightButton.setOnClickListener(new ContactusRightClickListener(this));
	}

	@Override
	public void ensureUi() {
		loadingLayout.setVisibility(View.GONE);
		// The client is set before loadUrl, so it also handles this first load.
		webView.setWebViewClient(new ContactusWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("http://interface.shop.example/RelativeInfo/phoneCusCenter/contact_us.html");
		// Shown after loadUrl is issued, because loading is asynchronous and the page is still
		// being fetched.
		loadingLayout.setVisibility(View.VISIBLE);
	}
}
