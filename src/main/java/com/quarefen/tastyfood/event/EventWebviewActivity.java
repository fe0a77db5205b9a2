/*
 * Shows a web page from the intent's url extra in a zoomable WebView with back, forward, refresh
 * and open-in-browser toolbar buttons. onCreate links views and wires the toolbar, then binds the
 * back listener, then ensureUi checks the url and starts loading; an empty url closes the
 * activity. Page events go to client and chrome client objects built with this activity, and its
 * handler is reachable through the static getHandler.
 */
package com.quarefen.tastyfood.event;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.FLActivity;

import unnamed.EventWebviewBackClickListener;
import unnamed.EventWebviewChromeClient;
import unnamed.EventWebviewClient;
import unnamed.EventWebviewHandler;

public class EventWebviewActivity extends FLActivity implements View.OnClickListener
{

	private final String activityName = "EventWebviewActivity";

	WebView webView;
	public TextView titleView;
	ImageButton backButton;
	ImageView goBackButton;
	ImageView goForwardButton;
	ImageView refreshButton;
	ImageView openInBrowserButton;
	/**
	 * Keeps the url exactly as received, before any scheme is added; the open-in-browser button
	 * uses this value.
	 */
	private String currentUrl = "";

	public ProgressBar progressBar;

	/**
	 * Static accessor so code holding only the activity reference can reach the private handler.
	 */
	public static Handler getHandler(EventWebviewActivity activity)
	{
		return activity.handler;
	}

	private Handler handler = new EventWebviewHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = activityName;
		setContentView(R.layout.activity_event_webview);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar()
	{
		goBackButton = (ImageView) findViewById(R.id.toolbar_top_back_iv);
		goForwardButton = (ImageView) findViewById(R.id.toolbar_top_forward_iv);
		refreshButton = (ImageView) findViewById(R.id.toolbar_top_refresh_iv);
		openInBrowserButton = (ImageView) findViewById(R.id.toolbar_top_open_iv);

		goBackButton.setOnClickListener(this);
		goForwardButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		openInBrowserButton.setOnClickListener(this);

		webView = (WebView) findViewById(R.id.event_view2_web);
		// An initial scale of 0 selects the WebView's default zoom.
		webView.setInitialScale(0);

		WebSettings webSetting = webView.getSettings();
		webSetting.setSupportZoom(true);
		webSetting.setBuiltInZoomControls(true);
		webSetting.setUseWideViewPort(true);

		backButton = (ImageButton) findViewById(R.id.top_view_back);
		titleView = (TextView) findViewById(R.id.top_view_text);
		progressBar = (ProgressBar) findViewById(R.id.event_view_progress);
	}

	@Override
	public void bindListener()
	{
		backButton.setOnClickListener(new EventWebviewBackClickListener(this));

	}

	@Override
	public void ensureUi()
	{
		String url = getIntent().getStringExtra("url");
		currentUrl = url;

		if (!TextUtils.isEmpty(url) && !url.contains("http"))
			url = "http://" + url;

		// An empty or missing url ends the activity before any WebView setup.
		if (TextUtils.isEmpty(url))
		{
			finish();
			return;
		}
		webView.setWebViewClient(new EventWebviewClient(this));
		webView.setWebChromeClient(new EventWebviewChromeClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.toolbar_top_back_iv:
			webView.goBack();
			break;
		case R.id.toolbar_top_forward_iv:
			webView.goForward();
			break;
		case R.id.toolbar_top_refresh_iv:
			// Refresh reloads whatever page is current, not the url first opened.
			webView.loadUrl(webView.getUrl());
			break;
		case R.id.toolbar_top_open_iv:
			// Parsing the url or starting the viewer can fail, for example when no app handles the
			// url, and then a toast is shown instead of crashing.
			try
			{
				Uri uri = Uri.parse(currentUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			} catch (Exception e)
			{
				Toast.makeText(EventWebviewActivity.this, "网页地址错误", Toast.LENGTH_LONG).show();
			}
			break;
		}

	}
}
