/*
 * Shows one web page in a WebView under a title bar, for the JSBC_PAY page. show packs a URL into
 * a Bundle under BROWSER_KEY and passes it to UrlRouter; initBundle reads it back into
 * mCurrentUrl. onCreateView inflates the layout and binds its views, then runs initData and
 * initView. initView sets up the WebView, wires the back and retry clicks and loads mCurrentUrl.
 * The chrome client then drives the progress bar and the title, and the WebViewClient closes the
 * host activity when the page navigates to one URL prefix.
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

public class JSBSPayBrowserFragmentInner extends BaseFragment2
{
    public static final String BROWSER_KEY = "browser_url";
    /**
     * Used only through the initializer of mCurrentUrl; once initBundle runs, the bundle value
     * replaces it.
     */
    public static final String DEFAULT = UrlConfig.getHttpsPrefix() + "wechat.grocer.example/";
    /**
     * Captured in onCreateView; onWebTitle checks it so that the title is only set once the view
     * setup has started.
     */
    private Activity activity;
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivFinish;
    ImageView ivRefresh;
    ImageView ivShare;
    WebView mWebView;
    ProgressBar mProgress;
    EmptyLayout mErrorLayout;

    private String mCurrentUrl = DEFAULT;// need to load

    /**
     * Sends the URL, packed by getBundle, to UrlRouter.startResultBack for the JSBC_PAY page; the
     * target fragment reads it back in initBundle through BROWSER_KEY.
     */
    public static void show(Context context, String url) {
        UrlRouter.startResultBack(context, SimpleBackPage.JSBC_PAY, getBundle(url));
    }

    public static Bundle getBundle(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(BROWSER_KEY, url);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getString returns null when BROWSER_KEY is absent, and that null then becomes the URL
        // that initView loads.
        mCurrentUrl = bundle.getString(BROWSER_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_browser, container, false);
        ButterKnife.bind(this, rootView);
        // If the soft-input change throws, for example when getActivity() is null, the exception
        // is swallowed so view creation continues.
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {
        }
        // Hides the action bar only when the host is a BaseActivity that actually has one; any
        // other host is left alone.
        if (getActivity() instanceof BaseActivity && ((BaseActivity)getActivity()).getSupportActionBar() != null) {
            ((BaseActivity)getActivity()).getSupportActionBar().hide();
        }
        // The activity is stored before initView runs, and initView runs after ButterKnife.bind,
        // because the listeners and the WebView setup use the bound fields.
        this.activity = getActivity();
        initData();
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view)
    {
        super.initView(view);
        initWebView();
        // back
        ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // not need to refresh
        ivRefresh.setVisibility(View.GONE);
        // not need to share
        ivShare.setVisibility(View.INVISIBLE);
        // not need to close
        ivFinish.setVisibility(View.GONE);
        // Puts the error layout into the same state that the retry handler restores after it
        // reloads.
        mErrorLayout.setErrorType(4);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The retry uses the WebView's own current URL, not mCurrentUrl, so after in-page
                // navigation it reloads the page the user was on.
                String url = mWebView.getUrl();
                mWebView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
                mErrorLayout.setErrorType(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This first load happens after initWebView, so the settings and clients are already in
        // place when the page starts.
        mWebView.loadUrl(mCurrentUrl);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, mCurrentUrl);
    }

    // init webview
    @SuppressWarnings("deprecation")
    private void initWebView()
    {
        WebSettings webSettings = mWebView.getSettings();
        // Every load goes to the network, unlike the mall fragment, which prefers its cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 设置缓存
        webSettings.setDomStorageEnabled(true);
        // The app cache limit is 8 * 1024 * 1024 = 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        String cacheDirPath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setTextZoom(100);

            webSettings.setBuiltInZoomControls(true);
        // These settings are applied only on API 11 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // never allow mixed content
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // set web chrome and webview clients
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that starts with this prefix closes the host activity, and returning true
                // keeps the WebView from loading it.
                if (url.startsWith("http://icbcpay")) {
                    getActivity().finish();
                    return true;
                }
                // Any other URL is loaded again in this same WebView, so navigation stays inside
                // the fragment.
                view.loadUrl(url);
                return false;
            }
            @Override
            public void onReceivedSslError(WebView webView,
                                           SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                // Any SSL error cancels the request, so the page with the certificate problem is
                // not shown.
                sslErrorHandler.cancel();
            }
        });
    }

    // custom chrome client
    private class MyWebChromeClient extends WebChromeClient
    {
        @Override
        public void onReceivedTitle(WebView webView, String s)
        {
            super.onReceivedTitle(webView, s);
            // Passes the title on to onWebTitle.
            onWebTitle(webView, s);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap)
        {
            super.onReceivedIcon(webView, bitmap);
        }

        @Override
        public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i)
        {
            super.onProgressChanged(webView, i);
            // The bar is shown while progress is at most 90 and hides above 90.
            if (i <= 90)
            {
                mProgress.setVisibility(View.VISIBLE);
            }
            if (i > 90)
            {
                mProgress.setVisibility(View.GONE);
            }
        }
    }

    // header use this
    protected void onWebTitle(WebView webView, final String title)
    {
        if (activity != null && mWebView != null)
        {
            // Shows mWebView.getTitle() rather than the title argument; nothing is set before
            // onCreateView has stored the activity.
            tvTitle.setText(mWebView.getTitle());
        }
    }
}
