/*
 * Embedded browser that loads a URL taken from the hosting activity's intent. onCreateView
 * inflates and binds the views. It then calls initData to read the URL before initView configures
 * the WebView and loads it, so this order must be kept. Links using the mbspay scheme are never
 * loaded in the page; they are handed to one specific installed app through a VIEW intent. A
 * chrome client shows or hides the progress bar from the load progress, and the WebView follows
 * the fragment's resume, pause and destroy.
 */
package com.quarefen.tastyfood.unobscureun;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseFragment;

/**
 * 内嵌浏览器，加载传入的 URL
 */
public class CCBBrowserFragmentInner extends BaseFragment {
    /**
     * Key of the URL inside the BUNDLE_KEY_ARGS bundle that initData reads.
     */
    public static final String BUNDLE_URL_KEY = "BUNDLE_URL_KEY";

    @InjectView(R.id.web_view)
    WebView mWebView;

    @InjectView(R.id.pr_loading)
    ProgressBar mProgress;

    /**
     * Stays empty when the intent carries no argument bundle, so loadUrl then gets an empty
     * string.
     */
    private String mCurrentUrl = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // TAG is assigned before the base call so it already holds this class's name while super
        // runs.
        TAG = CCBBrowserFragmentInner.class.getSimpleName();

        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_ccbbrowser_inner, container, false);
        // Injection must happen before initView, which uses mWebView.
        ButterKnife.inject(this, root);

        initData();
        initView(root);
        return root;
    }

    @Override
    public void initView(View view) {
        initWebView();
        mWebView.loadUrl(mCurrentUrl);
    }

    @Override
    public void initData() {
        Bundle arguments = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if (arguments != null) {
            // Bundle.getString returns null when the key is missing, so mCurrentUrl can become
            // null here.
            mCurrentUrl = arguments.getString(BUNDLE_URL_KEY);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        // Plugin state and hiding the on-screen zoom buttons exist only from Honeycomb on; pinch
        // zoom still works through the built-in controls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setDisplayZoomControls(false);
        }
        // The cache is ignored, so every load comes from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new MyWebChromeClient());


        //通过shouldOverrideUrlLoading拦截mbspay(建行)的intent跳转链接
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean flag = false;
                // Returning true for these links stops the WebView from loading them itself. If
                // the target app is missing, the link is simply dropped.
                if (url.startsWith("mbspay:")) {

                    PackageManager packageManager = getActivity().getPackageManager();
                    // getLaunchIntentForPackage returns null when the package is not installed,
                    // which is what the check below relies on.
                    Intent ccbIntent = packageManager.getLaunchIntentForPackage("com.chinaworld.main");
                    if (ccbIntent != null) {
                        // The VIEW intent is sent only to the looked-up package, and only when
                        // that package is installed.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.setPackage("com.chinaworld.main");
                        startActivity(intent);
                    }
                    flag = true;
                }
                // false lets the WebView load every other URL itself.
                return flag;
            }
        });

    }

    // 根据加载进度显示或隐藏进度条
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Shown once progress reaches 10 and hidden above 90.
            if (newProgress >= 10) {
                mProgress.setVisibility(View.VISIBLE);
            }
            // At progress 95 both checks pass, so the bar is set visible and then hidden; at 50 it
            // ends visible, and below 10 nothing changes.
            if (newProgress > 90) {
                mProgress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView must not be used after destroy.
        mWebView.destroy();
    }
}
