/*
 * Shows one web page in the platform WebView under its own title bar. show packs the url and title
 * into a Bundle and routes it to the host page. initBundle reads them back before the view is
 * built, and onCreateView inflates the layout and hands it to initView, which wires the bar, loads
 * the url and lets the page's load progress and title drive the bar. The back button and the
 * system back both step through the WebView's history before the activity is closed.
 */
package com.quarefen.tastyfood.unobscureun;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.UrlRouter;

/**
 * Browser on the platform WebView (page ANDROID_BROWSER, hosted by
 * ResultBackAndroidWebViewActivity), used for pages that must open before the web SDK is set up,
 * such as the agreements behind the privacy dialog.
 */
public class SHAndroidBrowserFragmentInner extends BaseFragment2 {

    /**
     * getBundle writes and initBundle reads under these two keys, so both sides must keep the same
     * names.
     */
    private static final String BROWSER_KEY = "browser_url";
    private static final String TITLE_KEY = "browser_title";

    private String mCurrentUrl;
    private String mTitle;
    private WebView mWebView;
    private ProgressBar mProgress;
    private TextView tvTitle;

    /**
     * The Bundle holds only the url and the title under the keys above, and either may be null.
     */
    public static Bundle getBundle(String url, int source, String shareInfo, String title, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString(BROWSER_KEY, url);
        bundle.putString(TITLE_KEY, title);
        return bundle;
    }

    public static void show(Context context, String url, String title) {
        // A null or empty title leaves the bar as the layout shows it until the page reports a
        // title of its own.
        UrlRouter.startResultBackWebView(context, SimpleBackPage.ANDROID_BROWSER, getBundle(url, 10003, null, title, ""));
    }

    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        // extras must not be null here. A missing key gives null, which initView treats as no
        // title or no url.
        mCurrentUrl = extras.getString(BROWSER_KEY);
        mTitle = extras.getString(TITLE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the container attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_android_browser, container, false);
        // initView runs on the freshly inflated layout, since it looks up the WebView and bar
        // views inside it.
        initView(view);
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(View view) {
        super.initView(view);
        mWebView = view.findViewById(R.id.webview);
        mProgress = view.findViewById(R.id.progress);
        tvTitle = view.findViewById(R.id.tvTitle);
        // The three bar buttons all land in onClick, with this fragment as their listener.
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        view.findViewById(R.id.ivFinish).setOnClickListener(this);
        view.findViewById(R.id.ivRefresh).setOnClickListener(this);
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }

        WebSettings settings = mWebView.getSettings();
        // Pages that run scripts or use localStorage would not work without these two settings.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                // The bar shows the load percentage and hides at 100. For example, 40 shows it at
                // 40 and 100 hides it, and the next load's first report below 100 shows it again.
                mProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty page titles are skipped, so the passed title stays until a real one
                // arrives.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }
        });
        // With no url, the WebView stays blank.
        if (!TextUtils.isEmpty(mCurrentUrl)) {
            mWebView.loadUrl(mCurrentUrl);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            // Back first steps one page back in history and closes the activity only when there is
            // no earlier page.
            if (!onBackPressed()) {
                requireActivity().finish();
            }
        } else if (id == R.id.ivFinish) {
            requireActivity().finish();
        } else if (id == R.id.ivRefresh) {
            mWebView.reload();
        }
        // The base class's click handling runs after this fragment's own handling, for every
        // click.
        super.onClick(v);
    }

    /**
     * Back goes through the page history first.
     */
    @Override
    public boolean onBackPressed() {
        // Before initView, mWebView is null, so this answers false and the host handles back
        // itself.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
}
