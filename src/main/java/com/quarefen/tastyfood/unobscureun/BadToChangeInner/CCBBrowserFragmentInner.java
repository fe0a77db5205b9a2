/*
 * Shows a web page inside a fragment and hands links that start with mbspay: to an installed app.
 * show opens the page through UrlRouter with a Bundle built by getBundle, and initBundle reads the
 * URL from it into mCurrentUrl. onCreateView inflates the layout, binds the views, hides the
 * action bar, and calls initData and then initView. initView configures the WebView and loads
 * mCurrentUrl. A WebViewClient intercepts navigation and cancels loads that hit SSL errors, while
 * MyWebChromeClient sends title and progress changes to the toolbar text and the progress bar.
 */
package com.quarefen.tastyfood.unobscureun.BadToChangeInner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CCBBrowserFragmentInner extends BaseFragment2 {

    /**
     * getBundle writes the URL under this key and initBundle reads it back.
     */
    public static final String BROWSER_KEY = "browser_url";

    /**
     * Start URL, built from UrlConfig's HTTPS prefix, that stays in effect only if initBundle
     * never overwrites mCurrentUrl.
     */
    public static final String DEFAULT = UrlConfig.getHttpsPrefix() + "m.shop.example/";

    /**
     * These are filled by the generated view binder during ButterKnife.bind and nulled by its
     * unbind, so they are left package-private for that binder to assign.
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
     * If the bundle lacks the key, bundle.getString returns null and that null replaces DEFAULT
     * before initView loads it.
     */
    private String mCurrentUrl = DEFAULT;

    /**
     * This is set in onCreateView, and onWebTitle updates the title only once it is non-null.
     */
    private Activity aty;

    /**
     * Opens this page under the CCB_PAY page id, with the url carried in the bundle.
     */
    public static void show(Context context, String url) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.CCB_PAY, CCBBrowserFragmentInner.getBundle(url));
    }

    public static Bundle getBundle(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(CCBBrowserFragmentInner.BROWSER_KEY, url);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        mCurrentUrl = bundle.getString(BROWSER_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        // Binding must come before initView, because initView dereferences every bound field.
        ButterKnife.bind(this, view);
        // The action bar is hidden only when the host is a BaseActivity that actually has one.
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getSupportActionBar() != null) {
            ((BaseActivity) getActivity()).getSupportActionBar().hide();
        }
        // aty must be set before initView starts the load, so title callbacks from that load can
        // pass onWebTitle's check.
        aty = getActivity();
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initWebView();
        // Back closes the whole host activity rather than stepping back through web history.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Refresh and finish are removed from layout, while share is only made invisible, so it
        // still keeps its space in the toolbar.
        ivRefresh.setVisibility(View.GONE);
        ivShare.setVisibility(View.INVISIBLE);
        ivFinish.setVisibility(View.GONE);
        mErrorLayout.setErrorType(4);
        // Tapping the error layout reloads whatever URL the WebView currently holds and sets the
        // layout back to the same type used above.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = mWebView.getUrl();
                mWebView.loadUrl(url);
                // Each loadUrl in this class is followed by loadUrl2 with the same view and URL so
                // the analytics helper records the load.
                SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
                mErrorLayout.setErrorType(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mWebView.loadUrl(mCurrentUrl);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, mCurrentUrl);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings setting = mWebView.getSettings();

        // Pages are always fetched from the network, even though an app cache of 1024*1024*8 =
        // 8,388,608 bytes is configured below in the app's cache directory.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        setting.setAppCachePath(appCachePath);
        setting.setAllowFileAccess(true);
        setting.setAppCacheEnabled(true);
        // Fixing text zoom at 100 keeps page text at 100% regardless of the system font scale.
        setting.setTextZoom(100);
        setting.setBuiltInZoomControls(true);
        // Together with setBuiltInZoomControls above, hiding the display controls gives pinch zoom
        // without on-screen zoom buttons on API 11 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setting.setPluginState(WebSettings.PluginState.ON);
            setting.setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, an HTTPS page will not load any HTTP subresources.
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.setWebChromeClient(new MyWebChromeClient()); // 设置WebChromeClient类
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For mbspay: URLs, the URL is opened with ACTION_VIEW and the activity is
                // finished only when the checked package has a launch intent. In both cases true
                // is returned, so the WebView never loads the URL itself. Every other URL returns
                // false and loads normally.
                if (url.startsWith("mbspay:")) {//建行
                    if (getActivity().getPackageManager().getLaunchIntentForPackage("com.chinamworld.main") != null) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                        getActivity().finish();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so the page does not proceed past a certificate
                // problem.
                handler.cancel();
            }
        });
    }

    /**
     * This reads the title from mWebView.getTitle() rather than from the title argument. It does
     * nothing until aty and mWebView are both set.
     */
    protected void onWebTitle(WebView view, String title) {
        if (aty != null && mWebView != null) {
            tvTitle.setText(mWebView.getTitle());
        }
    }

    /**
     * Sends WebView title and progress callbacks to the toolbar title and the progress bar.
     * onReceivedIcon only defers to the superclass.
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
            //控制进度条的显示与隐藏
            if (newProgress <= 90) {
                mProgress.setVisibility(View.VISIBLE);

            }
            if (newProgress > 90) {
                mProgress.setVisibility(View.GONE);

            }
        }
    }
}
