/*
 * Hosts a payment cashier page in an embedded web view and hands control to the payment result
 * screen when the page navigates to the cashier callback address. start packs the page content
 * into arguments, initBundle reads it back, and onCreateView binds the views, hides the action
 * bar, and then calls initData and initView. initView sets up the web view through initWebSettings
 * before loading the content, so the clients are in place for the first load. The chrome client
 * feeds page titles and load progress back into the title text and the progress bar.
 */
package com.quarefen.tastyfood.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;
import unnamed.UrlConfig;

/**
 * @ClassName: UnionPayCashierDeskFragment
 */

public class UnionPayCashierDeskFragment extends BaseFragment2 {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivFinish;
    ImageView ivRefresh;
    ImageView ivShare;
    WebView mWebView;
    ProgressBar mProgress;
    EmptyLayout mErrorLayout;


    /**
     * Argument key shared by createArguments and initBundle.
     */
    public static final String browserUrlKey = "browser_url";
    public static final String homeUrl = UrlConfig.getHttpsPrefix() + "wechat.grocery.example/";
    /**
     * Starts as the home address, but initBundle replaces it with the argument, which is null when
     * none was passed.
     */
    private String currentUrl = homeUrl;

    private Activity activity;

    public static void start(Context context, String redirectURL) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.UNION_PAY_CASHIER_DESK, createArguments(redirectURL));
    }

    public static Bundle createArguments(String redirectURL) {
        Bundle bundle = new Bundle();
        bundle.putString(browserUrlKey, redirectURL);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        currentUrl = bundle.getString(browserUrlKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        ButterKnife.bind(this, view);
        if (getActivity() instanceof BaseActivity && ((BaseActivity)getActivity()).getSupportActionBar()!=null){
            ((BaseActivity)getActivity()).getSupportActionBar().hide();
        }
        // Stored so that updateTitle can tell whether the view has been created yet.
        activity = getActivity();
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initWebSettings();
        // Back closes the whole host activity instead of stepping back through the web history.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The refresh, share and finish buttons of the shared browser layout are not used here;
        // share keeps its space while hidden.
        ivRefresh.setVisibility(View.GONE);
        ivShare.setVisibility(View.INVISIBLE);
        ivFinish.setVisibility(View.GONE);
        mErrorLayout.setErrorType(4);
        // Retry reloads the web view's current address and resets the layout to the same state set
        // just above.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = mWebView.getUrl();
                mWebView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
                mErrorLayout.setErrorType(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 传入的字符串作为 HTML 内容加载
        mWebView.loadDataWithBaseURL(null, currentUrl, "text/html", "utf-8", null);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(mWebView, null, currentUrl, "text/html", "utf-8", null);
    }

    private void initWebSettings() {
        WebSettings settings = mWebView.getSettings();
        // Page loads bypass the cache, while the app cache stays enabled with up to 8 MiB (8 *
        // 1024 * 1024 bytes) in the app's cache directory.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setTextZoom(100);
        // Pinch zoom stays available, and the on-screen zoom buttons are hidden on API 11 and
        // later.
        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上禁止混合内容加载
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.setWebChromeClient(new CashierChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true keeps the web view from loading the callback address; any other
                // address returns false and loads normally.
                boolean result = false;
                if (!StringUtils2.isEmpty(url) && url.contains("mcashier.95516.com/mobile/callback.action")) {
                    // EventBus发送事件
                    CodeValue codeValue = new CodeValue(114);
                    EventBus.getDefault().post(codeValue);

                    // The result activity's static fields are reset to 0 before it starts, and the
                    // extra marks the payment as succeeded. This host is then finished, so the
                    // cashier page is not reachable with back.
                    Intent i = new Intent();
                    WXPayEntryActivity.backButtonState = 0;
                    WXPayEntryActivity.setBusinessType(0);
                    i.setClass(getActivity(), WXPayEntryActivity.class);
                    result = true;
                    i.putExtra("activity_pay_result_extra_pay_result", true);
                    getActivity().startActivity(i);
                    getActivity().finish();
                }

                return result;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page never displays over a
                // connection that failed the check.
                handler.cancel();
            }
        });
    }

    /**
     * Forwards title changes to updateTitle and toggles the progress bar while pages load; for
     * example, progress 90 keeps the bar visible and 91 hides it.
     */
    private class CashierChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            updateTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onProgressChanged(WebView browser, int progress) {
            super.onProgressChanged(browser, progress);

            // The bar is shown while progress is at most 90 and hides above 90.
            if (progress <= 90) {
                mProgress.setVisibility(View.VISIBLE);
            }

            if (progress > 90) {
                mProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the title from the web view instead of the passed title, and does nothing until
     * onCreateView has stored the activity.
     */
    protected void updateTitle(WebView view, String title) {
        if (activity != null && null != mWebView) {
            tvTitle.setText(mWebView.getTitle());
        }
    }

}
