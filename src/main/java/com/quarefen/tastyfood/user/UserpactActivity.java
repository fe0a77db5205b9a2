/*
 * Shows the registration agreement page in a WebView with back and clear buttons. ensureUi sets up
 * the WebView and loads a fixed page. webView is public and loadingLayout is package-private, so
 * PactWebViewClient and same-package code can use them directly.
 */
package com.quarefen.tastyfood.user;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.FLActivity;

import unnamed.PactBackClickListener;
import unnamed.PactClearClickListener;
import unnamed.PactWebViewClient;

public class UserpactActivity extends FLActivity {

    private final String tagName = "UserpactActivity";

    private ImageButton backButton;
    private ImageView clearView;
    public WebView webView;

    /**
     * Package-private, and assigned only in linkUiVar.
     */
    LinearLayout loadingLayout;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.TAG = tagName;
        setContentView(R.layout.activity_user_pact);
        linkUiVar();
        bindListener();
        ensureUi();

    }

    @Override public void linkUiVar() {
        backButton = (ImageButton) findViewById(R.id.back_button);
        clearView = (ImageView) findViewById(R.id.home_button);
        webView = (WebView) findViewById(R.id.ac_user_pact_webview);

        loadingLayout = (LinearLayout) findViewById(R.id.ac_user_pact_loading_layout);
    }

    /**
     * The WebView gets its client in ensureUi, not here.
     */
    @Override public void bindListener() {
        backButton.setOnClickListener(new PactBackClickListener(this));
        clearView.setOnClickListener(new PactClearClickListener(this));

    }

    @Override public void ensureUi() {
        // The layout is hidden first, then shown again after loadUrl returns, so it stays visible
        // while the page loads.
        loadingLayout.setVisibility(View.GONE);

        // The client is set before loadUrl so it handles this first load too.
        webView.setWebViewClient(new PactWebViewClient(this));

        // JavaScript must be on before loadUrl for scripts on the loaded page to run.
        webView.getSettings().setJavaScriptEnabled(true);
        // 加载需要显示的网页
        webView.loadUrl("http://interface.example/RelativeInfo/iphoneRegisterContract.html");
        loadingLayout.setVisibility(View.VISIBLE);
    }
}
