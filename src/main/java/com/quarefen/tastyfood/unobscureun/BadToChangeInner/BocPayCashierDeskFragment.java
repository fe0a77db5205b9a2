/*
 * Hosts a web screen that is opened through UrlRouter with a bundle holding one string under
 * BROWSER_KEY. initBundle reads that string into mCurrentUrl. onCreateView then inflates the
 * browser layout, binds the views, hides the action bar and calls initView. initView sets up the
 * WebView through initWebView, hides the refresh, share and finish buttons, and passes mCurrentUrl
 * to loadDataWithBaseURL as HTML data. The chrome client drives the progress bar and the title
 * text, and tapping the error layout reloads the WebView's current URL.
 */
package com.quarefen.tastyfood.unobscureun.BadToChangeInner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import unnamed.UrlConfig;

public class BocPayCashierDeskFragment extends BaseFragment2 {
    /**
     * getBundle writes under this key and initBundle reads from it.
     */
    public static final String BROWSER_KEY = "browser_url";
    public static final String DEFAULT = UrlConfig.getHttpsPrefix() +"web.freshmarket.example/";
    /**
     * The view fields are package-private so that the generated ViewBinder in this package can
     * assign them.
     */
    ImageView ivBack;

    TextView tvTitle;

    ImageView ivFinish;

    ImageView ivRefresh;

    ImageView ivShare;

    WebView mWebView;
    ProgressBar mProgress;

    EmptyLayout mErrorLayout;

    /**
     * Stays DEFAULT only if initBundle never runs; otherwise initBundle overwrites it.
     */
    private String mCurrentUrl = DEFAULT;
    /**
     * Set in onCreateView and checked by onWebTitle before the title is updated.
     */
    private Activity aty;

    public static void show(Context context, String uri) {
        // Starts the SimpleBackPage host expecting a result, passing the uri wrapped by getBundle.
        UrlRouter.startResultBack(context, SimpleBackPage.BOC_PAY_CASHIER_DESK, getBundle(uri));
    }

    public static Bundle getBundle(String uri) {
        Bundle bundle = new Bundle();
        bundle.putString(BROWSER_KEY, uri);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // If the bundle lacks BROWSER_KEY, getString returns null, and initView later loads that
        // null.
        mCurrentUrl = bundle.getString(BROWSER_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_browser, container, false);
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this, root);
        try{
            // Resize mode shrinks the page when the keyboard opens, and the keyboard starts
            // hidden. Any exception here, such as one from a null activity, is swallowed so the
            // view is still built.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }catch (Exception e ){
        }
        // The action bar is hidden only when the host is a BaseActivity that has a support action
        // bar.
        if (getActivity() instanceof BaseActivity) {
            if (((BaseActivity) getActivity()).getSupportActionBar() != null) {
                ((BaseActivity) getActivity()).getSupportActionBar().hide();
            }
        }
        // aty is assigned before initView starts a load, so title callbacks find it set.
        aty = getActivity();
        initData();
        initView(root);
        return root;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Settings and clients are installed before any of the load calls below run.
        initWebView();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Only ivBack stays active. Refresh and finish are removed from layout, while share
        // becomes INVISIBLE and keeps its space.
        ivRefresh.setVisibility(View.GONE);
        ivShare.setVisibility(View.INVISIBLE);
        ivFinish.setVisibility(View.GONE);
        // The same error type is set here and again after each retry tap.
        mErrorLayout.setErrorType(4);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebView webView = mWebView;
                // Retry reloads whatever URL the WebView currently reports, and the analytics
                // helper is then told about the same load.
                String s = mWebView.getUrl();
                webView.loadUrl(s);
                SensorsDataAutoTrackHelper.loadUrl2(webView, s);
                mErrorLayout.setErrorType(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        WebView webView = mWebView;
        String mCurrentUrl = this.mCurrentUrl;
        // The string goes in as the data argument with a null base URL, so it is rendered as UTF-8
        // HTML rather than fetched. The analytics call below receives identical arguments.
        webView.loadDataWithBaseURL(null, mCurrentUrl, "text/html", "utf-8", null);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, mCurrentUrl, "text/html", "utf-8", null);
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // LOAD_NO_CACHE fetches from the network on each load. The app cache below is still
        // enabled, capped at 1024*1024*8 = 8,388,608 bytes, in the app's cache directory.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getActivity().getApplicationContext().getCacheDir()
                .getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // A text zoom of 100 keeps page text at 100 percent scale.
        webSettings.setTextZoom(100);
        // Pinch zoom stays available, while the on-screen zoom buttons are hidden on API 11 and
        // above.
        webSettings.setBuiltInZoomControls(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setDisplayZoomControls(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, an HTTPS page may not load HTTP subresources.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView; returning true reports that the load was
                // handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode,
                                        String description, String failingUrl) {
            }
        });
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // onWebTitle ignores the title argument and reads mWebView.getTitle() instead.
            onWebTitle(view,title);
        }
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // The bar is shown while progress is at most 90 and hides above 90.
            if (newProgress <= 90) {
                mProgress.setVisibility(View.VISIBLE);
            }
            if (newProgress > 90) {
                mProgress.setVisibility(View.GONE);
            }
        }
    }

    protected void onWebTitle(WebView view, String title) {
        // mWebView is null before binding and after unbind, and aty stays null until onCreateView
        // sets it. Callbacks outside that window are therefore ignored.
        if (aty != null && mWebView != null) {
            tvTitle.setText(mWebView.getTitle());
        }
    }

}
