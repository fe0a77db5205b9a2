/*
 * Shows a web page in the com.tencent.smtt WebView, starting from a URL passed in the bundle.
 * convertUrl extends that URL with common parameters and, for a logged-in user, token and city
 * parameters. The page calls native code through the androidObj bridge from getHtmlObject, which
 * opens app screens, updates share state and adds items to the cart. Results go back to the page
 * through javascript:callback_success. EventBus codes received in onEvent set flags that the next
 * onResume acts on and then clears. File uploads go from the chrome client's chooser callbacks
 * through the photo dialog and onActivityResult to deliverUploadResult. WeChat login goes from
 * wechatLogin to onWeiXinLoginCodeEvent, then WeiXinOpenIdCallBack and BindCallBack, and ends by
 * reloading with an isAssociated parameter.
 */
package com.quarefen.tastyfood.unobscureun.BadToChangeInner;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.MyInformationDetailActivity;
import com.quarefen.tastyfood.activities.RegistrationGraphActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.WeiXinAccessToken;
import com.quarefen.tastyfood.bean.WeiXinLoginCode;
import com.quarefen.tastyfood.fragments.AccountCardExchangeFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.fragments.UserAddressManagerFragment;
import com.quarefen.tastyfood.fragments.UserPayCashierDeskFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackFragment;
import com.quarefen.tastyfood.fragments.WelFaleCardPayFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.BitmapUtils3;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.viewpagerfragment.UserCouponViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.functions.Action1;

import unnamed.CodeValue;
import unnamed.AccountHelper;
import unnamed.ErrorListener;
import unnamed.UrlConfig;
import unnamed.WeChatAuthHelper;

/**
 * 微信WebView
 */
public class WeixinFragmentInner extends BaseFragment2 implements ErrorListener {

    /**
     * These fields are package-private because the generated ViewBinder assigns them in
     * onCreateView and sets them to null in its unbind.
     */
    ImageView ivBack;
    ImageView ivFinish;
    TextView tvTitle;
    ImageView ivRefresh;
    ImageView ivShare;
    WebView mWebView;
    ProgressBar mProgress;
    EmptyLayout mErrorLayout;


    /**
     * Pending file-chooser callbacks: the single-Uri one comes from openFileChooser and the Uri[]
     * one from onShowFileChooser. deliverUploadResult answers whichever is set, the single one
     * first, and then clears both.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * onActivityResult compares requestCode with these two codes to tell a camera capture from a
     * gallery pick.
     */
    private final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 101;
    private final int SELECT_IMAGE_ACTIVITY_REQUEST_CODE = 102;
    /**
     * The camera's output location, set in takePhoto. onActivityResult reports it only if it is
     * non-null and has a path.
     */
    private Uri photoUri;
    /**
     * getBundle writes the start URL under this key and initBundle reads it back.
     */
    public static final String BROWSER_KEY = "browser_url";
    public final static String DEFAULT = UrlConfig.getHttpsPrefix() + "wechat.shop.example/";
    public final static String BASEURL = "https://wechatx.shop.example/mallbridge/";
    /**
     * Starts as DEFAULT, but initBundle replaces it. It also serves as the base URL for the
     * isAssociated reloads after WeChat binding.
     */
    private String mCurrentUrl = DEFAULT;
    /**
     * Looked up by the exact current URL when a load reaches 100. A missing or empty entry leaves
     * the title unchanged.
     */
    private Map<String, String> webTitles = new HashMap<>();
    /**
     * Saved in onCreateView. onWebTitle treats a non-null value as a sign that the view exists.
     */
    private Activity activity;
    /**
     * Set by events 201 and 202. The next load that reaches 100 clears the WebView history once,
     * so goBack cannot return to pages loaded before it.
     */
    private boolean clearHistory = false;
    /**
     * Static, so every instance shares it. show resets it to 0, and trackProperty does its JSON
     * work only when the value is 1.
     */
    private static int webNameForZUGE = 0;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout fullscreenContainer;
    private Handler handler;
    /**
     * The JS bridge overwrites this with each string the page sends.
     */
    private String freshesCustomData;
    /**
     * androidShare fills these four fields only when the page passes all four values non-empty.
     */
    private String share_desc;
    private String share_imgUrl;
    private String share_link;
    private String share_title;


    /**
     * These are the values androidShare picks for shareType from the page's type argument.
     * shareType starts at 5, the INFO_CURRENT_URL_ALL value, until the page calls androidShare.
     */
    private final int INFO_CUSTOM_WEIXIN = 1;
    private final int INFO_CUSTOM_ALL = 2;
    private final int INFO_CUSTOM_WEIXIN_IMAGE = 3;
    private final int INFO_CUSTOM_ALL_IMAGE = 4;
    private final int INFO_CURRENT_URL_ALL = 5;
    private final int INFO_CUSTOM_WEIXIN_FRIENDCYCLE_IMAGE = 6;
    private int shareType = 5;


    /**
     * trackProperty increments this on its first qualifying call, so later calls skip the JSON
     * scan for the rest of this fragment's life.
     */
    int trackCount = 0;//控制js接口,调一次埋点一次

    /**
     * bundle
     *
     * @param url url
     * @return 返回bundle
     */
    public static Bundle getBundle(String url) {
        // Puts the URL under BROWSER_KEY, the key initBundle reads back.
        Bundle bundle = new Bundle();
        bundle.putString(BROWSER_KEY, url);
        return bundle;
    }

    public static void show(Context context, String browserUrl) {
        // Opens this page through UrlRouter as a result-returning screen for
        // SimpleBackPage.BINDWEIXIN. It then resets the shared webNameForZUGE to 0, so
        // trackProperty skips its work until something sets it to 1.
        UrlRouter.startResultBack(context, SimpleBackPage.BINDWEIXIN, getBundle(browserUrl));
        webNameForZUGE = 0;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // The bundle URL replaces DEFAULT, and convertUrl then extends it. initView later loads
        // whatever mCurrentUrl holds.
        super.initBundle(bundle);
        mCurrentUrl = bundle.getString(BROWSER_KEY);
        convertUrl();
    }

    private void convertUrl() {
        mCurrentUrl = UrlRouter.appendCommonParams(mCurrentUrl);
        if (AppContext.getInstance().isLoggedIn()) {
            mCurrentUrl += "&token=" + AppContext.getInstance().getUserGuid();
            mCurrentUrl += "&AccessToken=" + AppContext.getInstance().getAccessToken2();
            mCurrentUrl += "&cityid=" + AppContext.getInstance().getCityId2();
            mCurrentUrl += "&cityflag=" + AppContext.getInstance().getCityFlag2();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        // Binding must come before initView, because initView and initWebView use the bound fields
        // straight away.
        ButterKnife.bind(this, view);
        // Setting the soft-input mode is best effort: any exception, such as a missing activity,
        // is swallowed and the view is still built.
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
        }
        // Only a BaseActivity host is asked to hide its support action bar; other hosts keep
        // theirs.
        if (getActivity() instanceof BaseActivity) {
            if (((BaseActivity) getActivity()).getSupportActionBar() != null)
                ((BaseActivity) getActivity()).getSupportActionBar().hide();
        }
        // Stored before initView starts the first load, so onWebTitle's check already passes for
        // that load's title.
        activity = getActivity();
        initData();
        initView(view);
        return view;
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // initWebView runs before the first loadUrl below, so the settings, chrome client and JS
        // bridge all apply to that load.
        initWebView();
        ivBack.setOnClickListener(this);
        ivFinish.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        mErrorLayout.setErrorType(4);
        // Tapping the error layout reloads the WebView's current URL through loadUrl, so the retry
        // is also reported to SensorsData.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadUrl(mWebView,mWebView.getUrl());
                mErrorLayout.setErrorType(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // mCurrentUrl already includes the common parameters and, when logged in, the tokens added
        // by convertUrl.
        loadUrl(mWebView,mCurrentUrl);
        // When city mode is 101 and a sensors tag exists, the page function freshes_app_data is
        // called with 'from:<tag>'. The call is issued right after the main load starts, not after
        // that page finishes.
        if (AppContext.getInstance().getCityMode() == 101 && !StringUtils2.isEmpty(AppContext.getInstance().getSensorsTag())) {
            loadUrl(mWebView,"javascript:freshes_app_data('from:" + AppContext.getInstance().getSensorsTag() + "')");
        }
    }


    @Override
    public void onClick(View view) {
        // Back and finish both close the activity, so this button does not step through web
        // history as onBackPressed does. The share button does nothing. Every click is tracked
        // after the switch.
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.ivFinish:
                requireActivity().finish();
                break;
            case R.id.ivRefresh:
                try {
                    mErrorLayout.setErrorType(4);
                    //日志中隐藏token
                    LogUtil.log((mWebView.getUrl() + "").replaceAll("(?i)(token=)[^&]*", "$1***"));
                    // reload() bypasses the loadUrl helper, so this refresh is not reported
                    // through loadUrl2.
                    mWebView.reload();
                } catch (Exception e) {
                    LogUtil.log(e.getMessage().toString());
                }
                break;
            case R.id.ivShare:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private class MyWebViewDownLoadListener implements DownloadListener {
        /**
         * Downloads are not handled in the WebView; the URL is handed to an ACTION_VIEW intent so
         * another app opens it.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private void initWebView() {
        WebSettings mWebSettings = mWebView.getSettings();
        // No-cache mode makes each load fetch from the network, while DOM storage and the app
        // cache stay enabled.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, which is 8 MiB.
        mWebSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        mWebSettings.setAppCachePath(appCachePath);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setBuiltInZoomControls(true);
        // A text zoom of 100 keeps page text at 100% regardless of the system font-size setting.
        mWebSettings.setTextZoom(100);
        String ua = mWebSettings.getUserAgentString();
        // Pages can find the app version in navigator.userAgent, for example '<default UA>
        // GROCERY_APP_V3.2.0'.
        ua += " GROCERY_APP_V" + DensityUtil.getVersionName();
        mWebSettings.setUserAgentString(ua);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebSettings.setPluginState(WebSettings.PluginState.ON);
            // Removes the on-screen zoom buttons; pinch zoom stays available through
            // setBuiltInZoomControls(true).
            mWebSettings.setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An https page will not load http subresources.
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.setWebChromeClient(new MyWebChromeClient());
        UrlRouter.setupSystemWebView(mWebView, this, null);
        // Page scripts see getHtmlObject's object as window.androidObj, and only its
        // @JavascriptInterface methods can be called.
        mWebView.addJavascriptInterface(getHtmlObject(), "androidObj");
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        //是否可以用Chrome浏览器调试
        if (AppSettings.debug) WebView.setWebContentsDebuggingEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the app-wide page flag to -1 each time the fragment stops.
        AppContext.getInstance().setPageFlag(-1);
    }

    /**
     * Replaces JS alert and confirm with the app's dialog, drives the progress bar, title, close
     * button and one-time history clearing, and captures file-chooser callbacks for the upload
     * flow.
     */
    private class MyWebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, final JsResult jsResult) {
            // Returning true tells the WebView the dialog is handled here, so the page's confirm()
            // waits until a button calls confirm or cancel on jsResult.
            DialogUtil.createConfirmDialog(
                    getActivity(),                                               //上下文
                    "温馨提示",
                    StringUtils2.toDisplayText(s1),
                    "确定",
                    "取消",
                    true,
                    //点击确定回调
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            jsResult.confirm();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                        }
                    },
                    //点击取消回调
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            jsResult.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                        }
                    }).show();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Alerts use the same two-button dialog. Either button resolves the alert: OK confirms
            // it and cancel cancels it.
            DialogUtil.createConfirmDialog(
                    getActivity(),                                               //上下文
                    "温馨提示",
                    StringUtils2.toDisplayText(message),
                    "确定",
                    "取消",
                    true,
                    //点击确定回调
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            result.confirm();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                        }
                    },
                    //点击取消回调
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            result.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                        }
                    }).show();
            return true;
        }

        //获取网页标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // onWebTitle reads mWebView.getTitle() rather than this title argument.
            onWebTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        //加载进度回调
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar shows up to 90 and hides above it: 85 shows it, while 95 and 100 hide it.
            if (newProgress <= 90) {
                mProgress.setVisibility(View.VISIBLE);
            }
            if (newProgress > 90) {
                mProgress.setVisibility(View.GONE);
            }
            if (newProgress == 100) {
                //动态更新标题
                if (!StringUtils2.isEmpty(webTitles.get(mWebView.getUrl()))) {
                    tvTitle.setText(webTitles.get(mWebView.getUrl()));
                }
                //动态更新关闭按钮
                ivFinish.setVisibility(mWebView.canGoBack() ? View.VISIBLE : View.INVISIBLE);
                // Clearing happens at 100 rather than when the flag is set, so the finished page
                // stays and the entries before it are dropped, once per flag.
                if (clearHistory) {
                    clearHistory = false;
                    mWebView.clearHistory();
                }
            }
        }

        //选择文件回调
        @Override
        public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // The single-Uri path goes straight to the gallery picker, with no camera choice and
            // no permission request.
            mUploadMessage = uploadMsg;
            selectPhoto();
        }

        //显示文件选择
        @Override
        public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback,
                                         com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true commits to answering filePathCallback later, which
            // deliverUploadResult does after the dialog and activity result.
            mUploadCallbackAboveL = filePathCallback;
            showPhotoDialog();
            return true;
        }
    }

    protected void onWebTitle(WebView webView, String title) {
        // Skipped until onCreateView has stored the activity. The page title is also passed to
        // AppContext.setSessionToken.
        if (activity != null && mWebView != null) {
            tvTitle.setText(mWebView.getTitle());
            AppContext.getInstance().setSessionToken(mWebView.getTitle());
        }
    }

    /**
     * js 调java方法
     *
     * @return 返回htmlOBJ
     */
    public Object getHtmlObject() {
        // Each @JavascriptInterface method can be called from the page as androidObj.<name>(...).
        // These calls run on a WebView background thread, which is why most UI work below is
        // posted to mWebView or ivShare.
        Object insertObj = new Object() {
            /**
             * 微信分享设置
             */
            @JavascriptInterface
            public void androidShare(final String title, final String desc, final String link, final String imgUrl, final int type) {
                try {
                    // Nothing changes unless all four strings are non-empty. Any exception is
                    // swallowed.
                    if (!StringUtils2.isEmpty(title) && !StringUtils2.isEmpty(desc) && !StringUtils2.isEmpty(link) && !StringUtils2.isEmpty(imgUrl)) {
                        showShareIcon();
                        shareType = INFO_CUSTOM_ALL;
                        // Type 10 maps to WEIXIN_IMAGE, 3 to FRIENDCYCLE_IMAGE and 1 to WEIXIN;
                        // any other value keeps INFO_CUSTOM_ALL. For type 0, the show post queued
                        // above runs before the hide post, so the icon ends hidden while shareType
                        // stays INFO_CUSTOM_ALL.
                        switch (type) {
                            case 10:
                                //分享图片微信面板
                                shareType = INFO_CUSTOM_WEIXIN_IMAGE;
                                break;
                            case 3:
                                //分享图片朋友圈
                                shareType = INFO_CUSTOM_WEIXIN_FRIENDCYCLE_IMAGE;
                                break;
                            case 1:
                                //分享微信面板
                                shareType = INFO_CUSTOM_WEIXIN;
                                break;
                            case 0:
                                //隐藏分享的入口
                                hideShare();
                                break;
                            default:
                                shareType = INFO_CUSTOM_ALL;
                                break;
                        }
                        // The four fields are stored for every type, including 0.
                        share_title = title;
                        share_desc = desc;
                        share_link = link;
                        share_imgUrl = imgUrl;
                    }
                } catch (Exception e) {
                }
            }

            /**
             * 通用埋点接口
             */
            @JavascriptInterface
            public void trackProperty(final String eventName, final String json) {
                // Every call is logged. The key scan runs at most once, and only while
                // webNameForZUGE is 1.
                LogUtil.d("======", "调用JS接口，" + eventName + "属性：" + json);
                if (trackCount == 0 && WeixinFragmentInner.webNameForZUGE == 1) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String next = keys.next();
                            if (next.equals("专题名称")) {
                                jsonObject.getString(next);
                            }
                        }
                    } catch (Exception e) {
                    }
                    // Incremented even when the JSON fails to parse, so a malformed first call
                    // still ends the scanning.
                    trackCount++;
                }
            }

            @JavascriptInterface
            public void disableShare() {
                hideShare();
            }

            @JavascriptInterface
            public void openShareMenu() {
            }

            @JavascriptInterface
            public void welFaleCardPay(int tradeNumber, double transaction_amount) {
                WelFaleCardPayFragment.launch(getActivity(), tradeNumber, transaction_amount);
            }

            @JavascriptInterface
            public void userRecharge() {
                // Sets the app-wide retry count to 3 before opening recharge, as the recharge
                // branch of openNative also does.
                AppContext.getInstance().setRetryCount(3);
                UserRechargeViewPagerFragment.showRecharge(getActivity());
            }

            @JavascriptInterface
            public void successSignIn() {
            }

            @JavascriptInterface
            public void refreshPage() {
                try {
                    // Posted so the load runs on the UI thread. It goes through loadUrl rather
                    // than reload(), so it is reported.
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadUrl(mWebView,mWebView.getUrl());
                        }
                    });
                } catch (Exception e) {
                }
            }

            @JavascriptInterface
            public void openOnlineService() {
                try {
                    // Any failure to open customer service is swallowed and the page gets no
                    // reply.
                    UrlRouter.openCustomerService(getActivity(), "");
                } catch (Exception e) {
                }
            }

            @JavascriptInterface
            public void customerRegister(String phone) {
                // The phone string is converted with StringUtils2.toInt and stored as the current
                // page. onResume resets that value to -1.
                AppContext.getInstance().setCurrentPage(StringUtils2.toInt(phone));
                RegistrationGraphActivity.start(getActivity(), true);
            }

            @JavascriptInterface
            public void shareImage(final String title, final String imgUrl) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @JavascriptInterface
            public void userAddCar(final String commodity) {
                List<ProductAddCart> cartList = new ArrayList<>();
                // Adds one unit of the product whose id is parsed from commodity.
                cartList.add(new ProductAddCart(StringUtils2.toInt(commodity), 1));
                new AddToCartRequest(getActivity(), cartList, new RequestCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        // The request callbacks post to mWebView, so the page update and the wait
                        // dialog run on the UI thread whichever thread the request calls back on.
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("type", "cart");
                                    // Sends the cached cart count plus one, without fetching the
                                    // count again: a cached 3 reaches the page as
                                    // '{"type":"cart","count":4}'.
                                    jsonObject.put("count", AccountHelper.getUserStatistics().getUserCarCount() + 1);
                                    loadUrl(mWebView,"javascript:callback_success('" + jsonObject + "')");
                                } catch (Exception e) {
                                }
                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                showWaitDialog();
                            }
                        });

                    }

                    @Override
                    public void onComplete() {
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                hideWaitDialog();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                }, "网页", "", 0, 0).submit();
            }


            @JavascriptInterface
            public void recharge_directly(final String amout) {
                try {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The amount string goes through parseAmount and then formatAmount
                            // before the cashier desk opens on the UI thread.
                            UserPayCashierDeskFragment.launch(getActivity(), StringUtils2.formatAmount(StringUtils2.parseAmount(amout)));
                        }
                    });
                } catch (Exception e) {
                }
            }


            @JavascriptInterface
            public void userMaxStatusChange() {
                try {
                    // Waits 1000 ms before broadcasting CodeValue 212 on EventBus.
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new CodeValue(212));
                        }
                    }, 1000);
                } catch (Exception e) {
                }
            }

            @JavascriptInterface
            public void freshesCustomData(String data) {
                // The latest string replaces any earlier one.
                WeixinFragmentInner.this.freshesCustomData = data;
            }

            @JavascriptInterface
            public void openNative(String pageName) {
                try {
                    // pageName must be a JSON array whose first element names the action. For
                    // example, '["product",123]' opens goods detail 123 and
                    // '["recharge",{"amount":50}]' passes amount 50. Non-array input or a
                    // non-string first element is swallowed by the catch, and unknown names match
                    // no case, so nothing happens.
                    final JSONArray array = new JSONArray(pageName);
                    if (array.length() > 0) {
                        switch ((String) array.get(0)) {
                            case "setJumpWx":
                                //打开微信
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getWechatApi();
                                    }
                                });
                                break;
                            case "setWxOptions":
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only starts the login; the auth code arrives later in
                                        // onWeiXinLoginCodeEvent.
                                        wechatLogin();
                                    }
                                });
                                break;
                            case "signIn":
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        AccountHelper.logout(mActivity);
                                        EventBus.getDefault().post(new CodeValue(209));
                                        LoginActivity.startLogin(mActivity);
                                    }
                                });
                                break;
                            case "recharge":
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The amount is optional. If the second element is missing
                                        // or is not an object with an int amount, the stack trace
                                        // is printed and recharge opens with an empty bundle.
                                        Bundle bundle = new Bundle();
                                        try {
                                            JSONObject jsonObject = (JSONObject) array.get(1);
                                            bundle.putInt("amount", jsonObject.getInt("amount"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        AppContext.getInstance().setRetryCount(3);
                                        UserRechargeViewPagerFragment.showRecharge(getActivity(), bundle);
                                    }
                                });
                                break;
                            case "order":
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserOrderAllViewPagerFragment.launch(getActivity());
                                    }
                                });
                                break;
                            // The category, cart and homePage actions only post CodeValue 4, 2 and
                            // 5 on EventBus; onEvent in this class matches none of them.
                            case "category":
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new CodeValue(4));
                                    }
                                });
                                break;
                            case "product":
                                //跳转到商品详情
                                if (array.length() >= 2) {
                                    mWebView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                GoodsRouter.show(getActivity(), Integer.parseInt(String.valueOf(array.get(1))), 10);
                                            } catch (Exception e) {
                                            }
                                        }
                                    });
                                }
                                break;
                            case "products":
                                //跳转到商品列表
                                if (array.length() >= 2) {
                                    mWebView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                GoodsListFragment.launch(getActivity(), 2, Integer.parseInt(String.valueOf(array.get(1))), "商品列表");
                                            } catch (Exception e) {
                                            }

                                        }
                                    });

                                }
                                break;
                            case "cart":
                                //跳转购物车
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new CodeValue(2));
                                    }
                                });
                                break;
                            case "coupon":
                                //优惠券跳转
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserCouponViewPagerFragment.open(getActivity());
                                    }
                                });
                                break;
                            case "profile":
                                //个人信息跳转
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        MyInformationDetailActivity.start3(getActivity());
                                    }
                                });
                                break;
                            case "homePage":
                                //首页跳转
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new CodeValue(5));
                                    }
                                });
                                break;
                            case "bindAccountCards":
                                //购物卡绑定
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        AccountCardExchangeFragment.start(getActivity(), "购物卡列表");
                                    }
                                });
                                break;
                            // findPayPwd and unlockPayPwd open the same fragment, with arguments 1
                            // and 2.
                            case "findPayPwd":
                                //找回密码页面
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserPayPwdGetBackFragment.start(getActivity(), 1);
                                    }
                                });
                                break;
                            case "unlockPayPwd":
                                //解锁支付密码
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserPayPwdGetBackFragment.start(getActivity(), 2);
                                    }
                                });
                                break;
                            case "address":
                                //收货地址
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserAddressManagerFragment.start(getActivity());
                                    }
                                });
                                break;
                            case "point":
                                //网页调原生   积分接口
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserPointsViewPagerFragment.showPoints(getActivity(), true);
                                    }
                                });
                                break;
                        }
                    }
                } catch (final Exception e) {

                }
            }

        };
        return insertObj;
    }

    /**
     * 隐藏分享
     */
    protected void hideShare() {
        // Posted to ivShare so the visibility change runs on the UI thread even when called from
        // the JS bridge thread.
        try {
            ivShare.post(new Runnable() {
                @Override
                public void run() {
                    ivShare.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * 显示分享入口
     */
    protected void showShareIcon() {
        try {
            // Posted in the same way as hideShare. Both use ivShare's queue, so calls take effect
            // in the order they were made.
            ivShare.post(new Runnable() {
                @Override
                public void run() {
                    ivShare.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView along with the fragment; onResume resumes it.
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a view that was never created.
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    @Override
    public void onError() {
        mErrorLayout.setErrorType(1);

    }

    @Override
    public boolean onBackPressed() {
        // Steps back through web history first and finishes the activity only when there is none.
        // Always returns true, so back is treated as consumed.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            requireActivity().finish();
        }
        return true;
    }

    /**
     * onEvent sets these flags, and the next onResume acts on them once and then clears all four.
     */
    private boolean RefreshonResume = false;//是否刷新页面
    private boolean AddTokenonResume = false;//是否加token
    private boolean ReChargeSuccessResume = false;//充值是否成功
    private boolean ReGisterSuccessResume = false;//注册成功以后


    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // The actions run in a fixed order: reload, token reload, recharge callback, then register
        // callback. Several can fire in the same resume.
        if (RefreshonResume) {
            loadUrl(mWebView,mWebView.getUrl());
        }
        if (AddTokenonResume) {
            String refreshUrl = mWebView.getUrl() + "&token=" + AppContext.getInstance().getUserGuid() + "&AccessToken=" + AppContext.getInstance().getAccessToken2();
            loadUrl(mWebView,refreshUrl);
        }
        if (ReChargeSuccessResume) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "recharge");
                // The price sent to the page is the value of AppContext.getLastPage().
                jsonObject.put("price", AppContext.getInstance().getLastPage());
                loadUrl(mWebView,"javascript:callback_success('" + jsonObject + "')");
            } catch (Exception e) {

            }
        }
        if (ReGisterSuccessResume) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "register");
                // Sends the fresh login values so the page can use them without a reload.
                jsonObject.put("token", AppContext.getInstance().getUserGuid());
                jsonObject.put("accessToken", AppContext.getInstance().getAccessToken2());
                loadUrl(mWebView,"javascript:callback_success('" + jsonObject + "')");
            } catch (Exception e) {

            }
        }
        // Clearing the flags here makes each event act on at most one resume.
        RefreshonResume = false;
        AddTokenonResume = false;
        ReChargeSuccessResume = false;
        ReGisterSuccessResume = false;
        AppContext.getInstance().setCurrentPage(-1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // 201 or 202 sets a token reload and a one-time history clear, and 202 also sets the
        // register callback, so one 202 sets three flags. 214, 115, 119 and 102 set a plain
        // reload, and 114 or 120 sets the recharge callback. Any other code changes nothing here.
        if (event.getCode() == 201 || event.getCode() == 202) {
            clearHistory = true;
            AddTokenonResume = true;
        }
        if (event.getCode() == 214) {
            RefreshonResume = true;
        }
        if (event.getCode() == 115 || event.getCode() == 119 || event.getCode() == 102) {
            RefreshonResume = true;
        }
        if (event.getCode() == 202) {
            ReGisterSuccessResume = true;
        }
        if (event.getCode() == 114 || event.getCode() == 120) {
            ReChargeSuccessResume = true;
        }

    }


    //--------------------------------- 拍照  从相册选图  开始 --------------------------------------------
    private void showPhotoDialog() {
        // The album button asks for storage permission and the camera button for camera plus
        // storage. RxPermissions emits true only when all the requested permissions are granted;
        // otherwise a toast explains the refusal.
        final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
        dialog.setTitleText("选择操作");
        dialog.setLeftText("相册");
        dialog.setRightText("拍照");
        dialog.showTwoButtons();
        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxPermissions.getInstance(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            selectPhoto();
                        } else {
                            AppContext.showToast("拒绝了获取相册权限，无法获取图片");
                        }
                    }
                });
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                RxPermissions.getInstance(getActivity()).request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            takePhoto();
                        } else {
                            AppContext.showToast("拒绝了拍照权限，无法拍照");
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialog.show();
    }

    //从相册选图
    private void selectPhoto() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            //允许选择图片
            intent.setType("image/*");
            startActivityForResult(intent, SELECT_IMAGE_ACTIVITY_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }

    //启动手机相机拍摄照片
    private void takePhoto() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // BitmapUtils3 creates the output Uri. If it returns null, the intent has no
            // EXTRA_OUTPUT and onActivityResult delivers null.
            photoUri = BitmapUtils3.createImageUri(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, the Uri is passed with a read grant on the intent.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            if (photoUri != null)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, such as a cancel, answers the pending chooser with null, so the
        // page's file input is completed rather than left waiting.
        if (Activity.RESULT_OK != resultCode) {
            deliverUploadResult(null);
            return;
        }
        try {
            // A camera result reports photoUri and a gallery result reports data.getData(). An OK
            // result with any other request code delivers nothing.
            if (CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
                if (photoUri == null || photoUri.getPath() == null) {
                    deliverUploadResult(null);
                    return;
                }
                //拍照上傳
                deliverUploadResult(photoUri);
            } else if (SELECT_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
                if (data == null || data.getData() == null) {
                    deliverUploadResult(null);
                    return;
                }
                Uri selectedImgUri = data.getData();
                if (selectedImgUri != null) {
                    //图庫上傳
                    deliverUploadResult(selectedImgUri);
                }
            }
        } catch (Exception e) {

        }
    }

    private void deliverUploadResult(Uri uri) {
        // The single-Uri callback takes priority. For the array callback, null becomes a null
        // array and a Uri becomes a one-element array.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
        } else if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
        }
        // Both callbacks are cleared, so each chooser request is answered only once.
        mUploadMessage = null;
        mUploadCallbackAboveL = null;
    }

    //    --------------------------------拍照 从相册选图 结束 --------------------------------------------


    //--------------------------------------------------微信登录---------------------------------------
    private void wechatLogin() {
        showWaitDialog();
        // The wait dialog is hidden on both success and failure. On failure the toast says the app
        // is not installed.
        WeChatAuthHelper.with(getActivity()).setAppId("YOUR_WECHAT_APP_ID").login(new WeChatAuthHelper.LoginCallback() {
            @Override
            public void onSuccess() {
                hideWaitDialog();
            }

            @Override
            public void onFailed() {
                hideWaitDialog();
                AppContext.showToast("抱歉,您未安装该应用,不能登录");
            }
        });
    }

    private WeiXinAccessToken mWeiXinAccessToken;
    /**
     * Exchanges the login code for a token, then binds the account. If no token is parsed, it
     * reloads with '&isAssociated=2'; otherwise it binds with type 2, the token and the openid,
     * and BindCallBack continues. A failed exchange only shows a toast.
     */
    protected ApiCallback WeiXinOpenIdCallBack = new ApiCallback(this) {

        @Override
        public void onFailure(int errorNo, String strMsg, int rawData) {
            AppContext.showToast(strMsg);
        }

        @Override
        public void onSuccess(String t) {
            mWeiXinAccessToken = GsonUtils2.fromJson(WeiXinAccessToken.class, t);
            if (mWeiXinAccessToken == null || StringUtils2.isEmpty(mWeiXinAccessToken.getAccess_token())) {
                loadUrl(mWebView,mCurrentUrl + "&isAssociated=" + 2);
            } else {
                ApiRequests.bindThirdPartyAccount(getActivity(), BindCallBack, AppContext.getInstance().getCustomerGuid2(),
                        AppContext.getInstance().getAccessToken2(), 2,
                        mWeiXinAccessToken.getAccess_token(), mWeiXinAccessToken.getOpenid());
            }
        }
    };

    /**
     * Tells the page the bind outcome by reloading mCurrentUrl: '&isAssociated=1' after success
     * and '&isAssociated=2' after failure.
     */
    protected ApiCallback BindCallBack = new ApiCallback(this) {

        @Override
        public void onFailure(int errorNo, String strMsg, int rawData) {
            loadUrl(mWebView,mCurrentUrl + "&isAssociated=" + 2);
        }

        @Override
        public void onSuccess(String t) {
            loadUrl(mWebView,mCurrentUrl + "&isAssociated=" + 1);
        }
    };


    /**
     * 微信返回值接收
     *
     * @param code 接受数值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinLoginCodeEvent(WeiXinLoginCode code) {
        // Runs on the main thread when the auth code is posted on EventBus, and starts the token
        // exchange handled by WeiXinOpenIdCallBack.
        ApiRequests.getWeChatAccessToken(WeiXinOpenIdCallBack, code.getCode());
    }

    /**
     * 打开微信
     */
    private void getWechatApi() {
        try {
            // Opens the com.tencent.mm launcher activity by explicit component in a new task. If
            // it is not installed, ActivityNotFoundException is caught and a toast is shown.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppContext.showToast("抱歉,您未安装微信,不能登录");
        }
    }

    //---------------------------------------------------微信登录---------------------------------------


    //加载地址并上报埋点
    void loadUrl(WebView vmWebView,String url) {
        // Every loadUrl call in this class, including javascript: calls, goes through here, so
        // each is also reported through loadUrl2. The refresh button's reload() does not come
        // through here.
        vmWebView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(vmWebView, url);
    }
}
