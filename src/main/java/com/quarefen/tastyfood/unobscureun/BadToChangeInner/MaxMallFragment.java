/*
 * Hosts a mall home page in a WebView as a fragment that keeps its view. The first onCreateView
 * inflates and binds the layout, sets up the WebView and loads a URL built from DEFAULT, common
 * parameters and, for a logged-in user, token parameters. Later calls reuse that view. EventBus
 * events either flag a city change, which triggers a reload with a rebuilt URL on the next
 * onResume, or rerun initView. The in-page back button and onBackPressed move through the WebView
 * history. Lifecycle calls are passed on to the WebView, and onError shows the error layout.
 */
package com.quarefen.tastyfood.unobscureun.BadToChangeInner;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;
import unnamed.ErrorListener;
import unnamed.UrlConfig;

public class MaxMallFragment extends BaseFragment2 implements OnRefreshListener, ErrorListener
{
    public static final String DEFAULT = UrlConfig.getMaxmallHomeUrl();
    View vDummy;
    /**
     * Guards onCreateView so that inflating, binding and the first load happen only once per
     * fragment instance.
     */
    private boolean isFirst = true;
    WebView mWebView;
    EmptyLayout mErrorLayout;
    ImageView ivRefresh;
    ProgressBar mProgress;
    ImageView ivBack;

    private View rootView;
    /**
     * Set by onEvent and cleared by onResume, so a city change leads to at most one reload, on the
     * next resume.
     */
    private boolean cityChange = false;
    private String mCurrentUrl = DEFAULT;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Later calls return the view built the first time and skip binding, WebView setup and the
        // initial load.
        if (!isFirst){
            return rootView;
        }
        isFirst = false;
        rootView = inflater.inflate(R.layout.fragment_tab_discover, container, false);
        ButterKnife.bind(this, rootView);
        initData();
        initWebView();
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view)
    {
        super.initView(view);
        // The spacer view stays visible only on API 19 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            vDummy.setVisibility(View.GONE);
        }
        // The token parts start with '&', so they follow whatever query string appendCommonParams
        // produced. A logged-in user gets the common-parameter URL plus
        // "&token=<guid>&AccessToken=<token>".
        mCurrentUrl = UrlRouter.appendCommonParams(DEFAULT);
        if (AppContext.getInstance().isLoggedIn()){
            mCurrentUrl += ("&token=" + AppContext.getInstance().getUserGuid());
            mCurrentUrl += ("&AccessToken=" + AppContext.getInstance().getAccessToken2());
        }
        mWebView.loadUrl(mCurrentUrl);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, mCurrentUrl);
        // After 1000 ms the history is wiped and the back button is hidden, so the start page does
        // not count as a page the user can go back to.
        mWebView.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mWebView.clearHistory();
                ivBack.setVisibility(View.INVISIBLE);
            }
        }, 1000);
        ivRefresh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The error layout is reset before reloading so that a new failure can show it
                // again through onError.
                mErrorLayout.setErrorType(4);
                mWebView.reload();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mErrorLayout.setErrorType(4);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mWebView.reload();
                mErrorLayout.setErrorType(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Back only steps within the WebView history; with no history the click does
                // nothing but track.
                if (mWebView.canGoBack())
                {
                    mWebView.goBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void initWebView()
    {
        WebSettings webSettings = mWebView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // Appends " GROCER_APP_V" and the app version name to the WebView's default user agent, so
        // the page can detect the app.
        webSettings.setUserAgentString(webSettings
                .getUserAgentString() + " GROCER_APP_V" + DensityUtil.getVersionName());
        // 设置缓存 必须给一个目录
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        String cacheDirPath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Cached copies are used whenever they exist, even stale ones, and the network is used
        // only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(true);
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
        // Passes this fragment in as the ErrorListener, which is how onError can be reached.
        UrlRouter.setupSystemWebView(mWebView, this, null);
    }

    private class MyWebChromeClient extends WebChromeClient
    {
        @Override
        public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s)
        {
            super.onReceivedTitle(webView, s);
        }

        @Override
        public void onReceivedIcon(com.tencent.smtt.sdk.WebView webView, Bitmap bitmap)
        {
            super.onReceivedIcon(webView, bitmap);
        }

        @Override
        public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i)
        {
            super.onProgressChanged(webView, i);
            if (i <= 90)
            {
                mProgress.setVisibility(View.VISIBLE);
            }
            if (i > 90)
            {
                mProgress.setVisibility(View.GONE);
            }
            // When loading finishes, the back button is shown only if the WebView has history to
            // return to.
            if (i == 100)
            {
                ivBack.setVisibility(mWebView.canGoBack() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mWebView.onResume();
        // 切换城市之后，更新URL
        if (cityChange) {
            // The flag is cleared first, and the URL is rebuilt exactly as in initView so that it
            // carries the current login state.
            cityChange = false;
            mCurrentUrl = UrlRouter.appendCommonParams(DEFAULT);
            if (AppContext.getInstance().isLoggedIn()) {
                mCurrentUrl += ("&token=" + AppContext.getInstance().getUserGuid());
                mCurrentUrl += ("&AccessToken=" + AppContext.getInstance().getAccessToken2());
            }
            mWebView.loadUrl(mCurrentUrl);
            SensorsDataAutoTrackHelper.loadUrl2(mWebView, mCurrentUrl);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Guards against a fragment whose view was never created, in which case mWebView was never
        // bound.
        if (mWebView != null)
        {
            mWebView.destroy();
        }
    }

    // 加载WebView被拒，提示错误
    @Override
    public void onError()
    {
        // Switches the error layout to the state that both retry handlers later reset.
        mErrorLayout.setErrorType(1);
    }

    @Override
    public void onRefresh()
    {
        // Called through OnRefreshListener; it reloads the current page rather than rebuilding the
        // URL.
        mWebView.reload();
    }

    @SuppressWarnings("unused")
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue)
    {
        super.onEvent(codeValue);
        // Codes 204, 201 and 209 each only set the flag; the reload itself waits until onResume.
        if (codeValue.getCode() == 204
                || codeValue.getCode() == 201
                || codeValue.getCode() == 209) {
            LogUtil.d("CITY_CHANGE", "MaxMallFragment");
            cityChange = true;
        }
        // rebuild the page with fresh parameters
        if (codeValue.getCode() == 220){
            // Reruns the whole setup on the cached root view: it rebuilds and loads the URL,
            // re-registers every listener and schedules another history clear.
            initView(rootView);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the back press is consumed. It steps back in the page history,
        // or finishes the host activity when there is none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            getActivity().finish();
        }
        return true;
    }

}
