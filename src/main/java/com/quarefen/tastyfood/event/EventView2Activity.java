/*
 * Shows a titled web page passed in by the launching intent: onCreate links the views, then binds
 * listeners, then loads the page, so the view fields must be set before the later steps run.
 */
package com.quarefen.tastyfood.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.FLActivity;

import unnamed.EventView2BackClickListener;
import unnamed.EventView2WebViewClient;

public class EventView2Activity extends FLActivity
{

	private final String activityName = "EventView2Activity";

	WebView webView;
	TextView titleView;
	LinearLayout contentLayout;
	private ImageButton backButton;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = activityName;
		setContentView(R.layout.activity_event_view2);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar()
	{

		backButton = (ImageButton) findViewById(R.id.top_view_back);
		webView = (WebView) findViewById(R.id.event_view2_web);
		contentLayout = (LinearLayout) findViewById(R.id.event_view2_content);
		titleView = (TextView) findViewById(R.id.top_view_text);
	}

	@Override
	public void bindListener()
	{

		// The back listener is built with this activity so it can act on it when tapped.
		backButton.setOnClickListener(new EventView2BackClickListener(this));

	}

	@Override
	public void ensureUi()
	{
		// The content stays hidden while the title, client and settings are applied, and is shown
		// again once loading has been started.
		contentLayout.setVisibility(View.GONE);
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		String url = intent.getStringExtra("url");

		titleView.setText(title);
		webView.setWebViewClient(new EventView2WebViewClient(this));
		// JavaScript is enabled before loadUrl so the first page can already run scripts.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		contentLayout.setVisibility(View.VISIBLE);

	}
}
