/*
 * Shows an ICBC payment page in a Tencent WebView and closes the host activity when navigation
 * reaches an icbcpay address. show routes to the ICBC_PAY page with the string under BROWSER_KEY,
 * and initBundle copies it into mCurrentUrl. onCreateView binds the views, stores aty and calls
 * initView, which configures the WebView in initWebView and then loads mCurrentUrl.
 * MyWebChromeClient sends titles to onWebTitle and toggles mProgress.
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

/**
 * 特殊浏览器功能
 * 工行支付
 */
public class ICBCPayBrowserFragmentInner extends BaseFragment2 {
    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind and reset to null on unbind.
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
     * Starting value of mCurrentUrl only; initBundle replaces it.
     */
    public static final String DEFAULT = UrlConfig.getHttpsPrefix()+"wechat.fresh-shop.example/";
    private String mCurrentUrl = DEFAULT;
    /**
     * 输入参数key，内容为字符串URL
     */
    public static final String BROWSER_KEY = "browser_url";

    /**
     * 跳转到浏览器fragment
     * 以搭载URL形式展现
     *
     * @param ctx 上下文
     * @param url url地址
     */
    public static void show(Context ctx, String url) {
        UrlRouter.startResultBack(ctx, SimpleBackPage.ICBC_PAY, getBundle(url));
    }

    public static Bundle getBundle(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(BROWSER_KEY, url);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A bundle without BROWSER_KEY makes getString return null, so mCurrentUrl becomes null
        // rather than DEFAULT.
        String title = bundle.getString(BROWSER_KEY);
        mCurrentUrl = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        ButterKnife.bind(this, view);
        // The keyboard starts hidden and the window resizes around it. Failures are swallowed so
        // the view is still created.
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {

        }
        if(getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getSupportActionBar() != null){
            ((BaseActivity) getActivity()).getSupportActionBar().hide();
        }
        // Set before initView so that onWebTitle finds a non-null activity once titles arrive.
        aty = getActivity();
        initData();
        initView(view);
        return view;
    }


    private Activity aty;

    @Override
    public void initView(View view) {
        super.initView(view);
        initWebView();
        // Back finishes the whole host activity; it does not step back through the WebView
        // history.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only back remains usable. Share keeps its space as INVISIBLE, while refresh and finish
        // are removed with GONE.
        ivRefresh.setVisibility(View.GONE);
        ivShare.setVisibility(View.INVISIBLE);
        ivFinish.setVisibility(View.GONE);
        mErrorLayout.setErrorType(4);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the WebView's current URL and restores the same error type 4 that
                // was set at setup.
                String url = mWebView.getUrl();
                mWebView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
                mErrorLayout.setErrorType(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // mCurrentUrl goes in as HTML data with a null base URL, so its text is rendered instead
        // of being fetched.
        mWebView.loadDataWithBaseURL(null, mCurrentUrl, "text/html", "utf-8", null);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(mWebView, null, mCurrentUrl, "text/html", "utf-8", null);
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        // No HTTP cache for loads, while an application cache of 1024 * 1024 * 8 = 8,388,608 bytes
        // in the cache directory is enabled below.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCacheDir);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setDisplayZoomControls(false);
        }
        //禁止混合使用http和https
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 当webview请求到的页面地址为http://icbcpay开头时，结束该页面，会返回开始之前的页面
                if (url.startsWith("http://icbcpay")){
                    ICBCPayBrowserFragmentInner.this.getActivity().finish();
                    return  true ;
                }
                // Every other URL is loaded explicitly in this WebView.
                view.loadUrl(url);
                return false;
            }
            /**
             * 当发生错误的时候调用这个重写的方法
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                handler.cancel();
            }
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {

            }
        });
    }

    /**
     * 获取Web页面标题
     *
     * @param title html页面标题
     */
    protected void onWebTitle(WebView view, String title) {
        // Runs only when aty and mWebView are both set. It shows mWebView.getTitle() rather than
        // the title argument.
        if (aty != null) {
            if (mWebView != null) {
                tvTitle.setText(mWebView.getTitle());
            }
        }
    }


    /**
     * Forwards received titles to onWebTitle and drives mProgress. onReceivedIcon only calls the
     * base class.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            onWebTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is shown while progress is at most 90.
            if (newProgress <= 90) {
                mProgress.setVisibility(View.VISIBLE);
            }
            // Together with the check above, this covers every value: 90 keeps the bar visible,
            // while 91 and 100 hide it.
            if (newProgress > 90) {
                mProgress.setVisibility(View.GONE);
            }
        }
    }

}
