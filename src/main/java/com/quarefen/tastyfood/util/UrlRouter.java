/*
 * Provides static helpers that route the app's screens and links. Most methods build an Intent
 * carrying a SimpleBackPage value under "BUNDLE_KEY_PAGE" and an optional Bundle under
 * "BUNDLE_KEY_ARGS", then start the host activity their name picks; the startActivities variants
 * place MainActivity beneath the target. handleUrl is the central router: both web view client
 * factories return its result from shouldOverrideUrlLoading, so a URL it maps to a native screen,
 * an EventBus event or an external app is consumed, and one it returns false for loads in the web
 * view. Other helpers append shared query parameters to URLs, open a signed customer service page,
 * show image pagers and build click handlers for home page entries.
 */
package com.quarefen.tastyfood.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ZoomButtonsController;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.ThreadGsonHelper;
import com.quarefen.tastyfood.activities.MyInformationDetailActivity;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.BaseApplication;
import com.quarefen.tastyfood.bean.HomeClickEventBean;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.ConfigFloorFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.fragments.UserAddressManagerFragment;
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.ui.ImageCommentActivity;
import com.quarefen.tastyfood.ui.ImagePagerActivity;
import com.quarefen.tastyfood.ui.ImagePagerActivity2;
import com.quarefen.tastyfood.ui.ResultBackActivity;
import com.quarefen.tastyfood.ui.ResultBackAndroidWebViewActivity;
import com.quarefen.tastyfood.ui.SimpleBackActionBarActivity;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.ui.SimpleBackNoAnimationActivity;
import com.quarefen.tastyfood.ui.SimpleBackTransparentActivity;
import com.quarefen.tastyfood.ui.UserPayCashierDeskActivity;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.viewpagerfragment.UserCouponViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.ishumei.smantifraud.SmAntiFraud;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.ApiRequest;
import unnamed.CityHelper;
import unnamed.CodeValue;
import unnamed.EntranceInfo;
import unnamed.ErrorListener;
import unnamed.StationHelper;
import unnamed.UrlConfig;

/**
 * Has no fields; every member is static, and any state it reads or writes lives in AppContext,
 * AccountHelper and the other helpers it calls.
 */
public class UrlRouter {

    /**
     * Clears the image and data caches on a worker thread via ThreadGsonHelper.execute2. When
     * showToast is true, it reports the result with a toast. The Handler is built on the calling
     * thread with the no-argument constructor, which binds it to that thread's Looper, so a call
     * with showToast true must come from a looper thread such as the main thread. what 1 means
     * success and -1 failure; with showToast false the handler is null and nothing is posted back.
     */
    public static void clearCache(boolean showToast) {
        Handler mHandler = null;
        if (showToast) {
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        AppContext.showToast("缓存清除成功");
                    } else {
                        AppContext.showToast("缓存清除失败");
                    }
                }

            };
        }

        // The anonymous Runnable can only capture effectively final locals, and mHandler is
        // assigned twice, so this final copy is what the worker thread sees.
        final Handler callback = mHandler;

        ThreadGsonHelper.execute2(new Runnable() {

            @Override
            public void run() {

                Message msg = new Message();
                // Any exception from clearCache is caught and turned into what = -1, so the
                // failure toast shows instead of the worker thread ending with an uncaught
                // exception.
                try {
                    //清除图片和数据缓存
                    AppContext.getInstance().clearCache();
                    msg.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }
                if (callback != null) {
                    callback.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Sends only the page value, with no args Bundle; pages that read arguments need
     * startSimpleBackWithArgs.
     */
    public static void startSimpleBack(Context context, SimpleBackPage page) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    /**
     * Same as startSimpleBackWithArgs; it exists only as an overload name.
     */
    public static void startSimpleBack(Context context, SimpleBackPage page, Bundle args) {
        startSimpleBackWithArgs(context, page, args);
    }

    /**
     * Alias that forwards to the no-args startSimpleBack.
     */
    public static void showSimpleBack(Context context, SimpleBackPage page) {
        startSimpleBack(context, page);
    }

    /**
     * Alias that forwards to startSimpleBackWithArgs.
     */
    public static void showSimpleBack(Context context, SimpleBackPage page, Bundle args) {
        startSimpleBackWithArgs(context, page, args);
    }

    /**
     * args may be null; putExtra then stores a null Bundle under the key and the host activity
     * receives no arguments.
     */
    public static void startSimpleBackWithArgs(Context context, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        intent.putExtra("BUNDLE_KEY_ARGS", args);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    public static void startSimpleBackActionBar(Context context, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(context, SimpleBackActionBarActivity.class);
        intent.putExtra("BUNDLE_KEY_ARGS", args);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    /**
     * Writes the three keyword strings into args before attaching it, so args must be non-null,
     * and the caller's Bundle is changed in place.
     */
    public static void startSimpleBackActionBarWithKeyword(Context context, SimpleBackPage page, Bundle args, String keyword_word, String keyword_jump_type, String keyword_jump) {
        args.putString("DEF_KEY_WORD", keyword_word);
        args.putString("DEF_KEY_WORD_JUMP_TYPE", keyword_jump_type);
        args.putString("DEF_KEY_WORD_JUMP", keyword_jump);
        Intent intent = new Intent(context, SimpleBackActionBarActivity.class);
        intent.putExtra("BUNDLE_KEY_ARGS", args);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    public static void startSimpleBackActionBarNoArgs(Context context, SimpleBackPage page) {
        Intent intent = new Intent(context, SimpleBackActionBarActivity.class);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    /**
     * startActivities builds a back stack in array order with the last intent on top, so the page
     * opens over MainActivity and pressing back returns to MainActivity instead of leaving the
     * app.
     */
    public static void startSimpleBackAfterMain(Context context, SimpleBackPage page, Bundle args) {
        Intent intent2 = new Intent(context, SimpleBackActionBarActivity.class);
        intent2.putExtra("BUNDLE_KEY_ARGS", args);
        intent2.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivities(new Intent[]{new Intent(context, MainActivity.class),intent2});
    }

    public static void startSimpleBackTransparent(Context context, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(context, SimpleBackTransparentActivity.class);
        intent.putExtra("BUNDLE_KEY_ARGS", args);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    public static void startSimpleBackNoAnimation(Context context, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(context, SimpleBackNoAnimationActivity.class);
        intent.putExtra("BUNDLE_KEY_ARGS", args);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    /**
     * Uses the same page and args extras, but the host is the cashier desk activity instead of a
     * SimpleBack host.
     */
    public static void startCashierDesk(Context context, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(context, UserPayCashierDeskActivity.class);
        intent.putExtra("BUNDLE_KEY_ARGS", args);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    /**
     * Same stack as startSimpleBackAfterMain, but the page is hosted in SimpleBackActivity rather
     * than the action bar host.
     */
    public static void startSimpleBackAfterMainTwo(Context context, SimpleBackPage page, Bundle args) {
        Intent intent1 = new Intent(context, MainActivity.class);
        Intent intent2 = new Intent(context, SimpleBackActivity.class);
        intent2.putExtra("BUNDLE_KEY_ARGS", args);
        intent2.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivities(new Intent[]{intent1, intent2});
    }

    /**
     * Same extras as the SimpleBack starters, hosted in ResultBackActivity.
     */
    public static void startResultBack(Context context, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(context, ResultBackActivity.class);
        intent.putExtra("BUNDLE_KEY_ARGS", args);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    /**
     * Same extras again, hosted in the android.webkit based ResultBack activity.
     */
    public static void startResultBackWebView(Context context, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(context, ResultBackAndroidWebViewActivity.class);
        intent.putExtra("BUNDLE_KEY_ARGS", args);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity Context such as the application
     * context; without it, Android throws when a non-Activity context starts an activity.
     */
    public static void startSimpleBackNewTask(Context context, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("BUNDLE_KEY_ARGS", args);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    public static final String appendCommonParams(String url) {

        boolean networkAvailable = DensityUtil.isNetworkConnected();
        // This derived code goes into networkStatus: 0 when offline, 2 when getNetworkType returns
        // 1, and 1 for any other connected type. The wifi= parameter gets the raw getNetworkType
        // value instead.
        int wifi = 0;
        if (!networkAvailable) {
            wifi = 0;
        } else {
            if (DensityUtil.getNetworkType() == 1) {
                wifi = 2;
            } else {
                wifi = 1;
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append(url);
        // A '?' anywhere in url counts as an existing query, so parameters are joined with '&'
        // instead of starting a new query.
        if (url.contains("?")) {
            builder.append("&").append("cityid=").append(AppContext.getInstance().getCityId()).
                    append("&from=app").append("&siteid=").append(AppContext.getInstance().getCityId()).
                    append("&city=").append(AppContext.getInstance().getCityId()).
                    append("&cityflag=").append(AppContext.getInstance().getCityFlag()).
                    append("&SourceType=").append(5).
                    append("&wifi=").append(DensityUtil.getNetworkType()).
                    append("&appversion=").append(ApiRequest.getAppVersion()).
                    append("&SMDeviceId=").append(SmAntiFraud.getDeviceId()).
                    append("&networkStatus=").append(wifi).
                    append("&sessionId=").append(BaseApplication.sessionId);
        } else {
            builder.append("?").append("cityid=").append(AppContext.getInstance().getCityId()).
                    append("&from=app").append("&siteid=").append(AppContext.getInstance().getCityId()).
                    append("&city=").append(AppContext.getInstance().getCityId()).
                    append("&cityflag=").append(AppContext.getInstance().getCityFlag()).
                    append("&stationId=").append((StationHelper.INSTANCE.getServiceStation() != null ? StationHelper.INSTANCE.getServiceStation().getId() : 0)).
                    append("&SourceType=").append(5).
                    append("&wifi=").append(DensityUtil.getNetworkType()).
                    append("&appversion=").append(ApiRequest.getAppVersion()).
                    append("&SMDeviceId=").append(SmAntiFraud.getDeviceId()).
                    append("&networkStatus=").append(wifi).
                    append("&sessionId=").append(BaseApplication.sessionId);
        }
        return builder.toString();
    }

    /**
     * Takes the com.tencent.smtt WebView and pairs it with createWebViewClient; the overload below
     * does the same for android.webkit.WebView. It sets font size 15, enables JavaScript and turns
     * on pinch zoom with the buttons hidden. Every link the page follows then goes through
     * handleUrl.
     */
    public static void setupSystemWebView(WebView webView, ErrorListener errorListener, PageFinishedListener finishListener) {
        WebSettings ws = webView.getSettings();
        ws.setDefaultFontSize(15);
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true); // 设置可以支持缩放
        ws.setBuiltInZoomControls(true); // 设置出现缩放工具
        // On API 11 and above, setDisplayZoomControls(false) hides the on-screen buttons and keeps
        // pinch zoom. Older releases lack that setting, so the zoom controller's view is hidden
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ws.setDisplayZoomControls(false);//隐藏缩放按钮
        } else {
            ZoomButtonsController zbc = new ZoomButtonsController(webView);
            zbc.getZoomControls().setVisibility(View.GONE);//隐藏缩放按钮
        }
        webView.setWebViewClient(createWebViewClient(errorListener, finishListener));
    }

    /**
     * Mirror of the overload above for the platform WebView; the two should change together.
     */
    public static void setupSystemWebView(android.webkit.WebView webView, ErrorListener errorListener, PageFinishedListener finishListener) {
        android.webkit.WebSettings ws = webView.getSettings();
        ws.setDefaultFontSize(15);
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true); // 设置可以支持缩放
        ws.setBuiltInZoomControls(true); // 设置出现缩放工具
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ws.setDisplayZoomControls(false);//隐藏缩放按钮
        } else {
            ZoomButtonsController zbc = new ZoomButtonsController(webView);
            zbc.getZoomControls().setVisibility(View.GONE);//隐藏缩放按钮
        }

        webView.setWebViewClient(createSystemWebViewClient(errorListener, finishListener));
    }

    /**
     * Because shouldOverrideUrlLoading returns handleUrl's result, true stops the web view from
     * loading the URL (the router handled it) and false lets the page load normally.
     */
    public static WebViewClient createWebViewClient(ErrorListener errorListener, PageFinishedListener finishListener) {
        WebViewClient client = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {

                return handleUrl(view.getContext(), url);
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           com.tencent.smtt.export.external.interfaces.SslErrorHandler handler,
                                           com.tencent.smtt.export.external.interfaces.SslError error) {
                // Cancelling aborts the load on any SSL certificate error. The page is not shown,
                // and errorListener is not called for this case.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Both listeners are optional; a null listener is skipped.
                if (errorListener != null) {
                    errorListener.onError();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The superclass runs first, and finishListener is called after it for every
                // finished page.
                super.onPageFinished(view, url);
                if (finishListener != null) {
                    finishListener.finish();
                }
            }

        };
        return client;
    }

    /**
     * Same behaviour as createWebViewClient but built on the android.webkit classes; routing and
     * error handling must stay identical in both.
     */
    public static android.webkit.WebViewClient createSystemWebViewClient(ErrorListener errorListener, PageFinishedListener finishListener) {
        android.webkit.WebViewClient client = new android.webkit.WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
                                                    String url) {

                return handleUrl(view.getContext(), url);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view,
                                           android.webkit.SslErrorHandler handler,
                                           android.net.http.SslError error) {
                handler.cancel();
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                if (errorListener != null) {
                    errorListener.onError();
                }
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
                if (finishListener != null) {
                    finishListener.finish();
                }
            }

        };
        return client;
    }

    /**
     * Returns true when the app handled url itself, and false when the web view should load it; a
     * null url gives false. Branches are tested in order and the first match wins. Most tests use
     * contains, so a URL holding several markers is routed by whichever check comes first. Two
     * checks fall through on a bad id instead of returning, as noted below.
     */
    public static boolean handleUrl(final Context context, String url) {
        LogUtil.d("SHWebUrl", url);
        if (url == null) {
            return false;
        }
        //处理微信
        if (url.startsWith("weixin://")) {
            // WeChat scheme links are passed to the external app. startActivity throws when no app
            // handles the scheme; the catch then shows a confirm dialog whose positive button
            // opens the download page in a browser. True is returned either way, so the web view
            // never tries to load the scheme.
            try {
                Uri webPage = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
                context.startActivity(intent);
            } catch (Exception e) {
                DialogUtil.buildConfirmDialog(context, "温馨提示",
                        StringUtils2.safeText("未检测到微信客户端，请安装后重试。"),
                        "立即安装", "取消", true, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri uri = Uri.parse("https://weixin.qq.com/cgi-bin/readtemplate?uin=&stype=&promote=&fr=&lang=zh_CN&ADTAG=&check=false&t=weixin_download_method&sys=android&loc=weixin,android,web,0");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                context.startActivity(intent);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        },
                        null).show();
            }
            return true;

            //处理支付宝
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            // The "alipay" prefix test also matches "alipays:" and any other scheme starting with
            // those letters. Failure handling mirrors the WeChat branch, with the Alipay download
            // page instead.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                DialogUtil.buildConfirmDialog(context, "温馨提示",
                        StringUtils2.safeText("未检测到支付宝客户端，请安装后重试。"),
                        "立即安装", "取消", true, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri uri = Uri.parse("https://d.alipay.com");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                context.startActivity(intent);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        },
                        null).show();
            }
            return true;
        } else if (isAppHost(url) || com.quarefen.tastyfood.BuildConfig.DEBUG) {
            if (url.contains("my/red")) { // 红包
                UserCouponViewPagerFragment.open(context);
                return true;
            } else if (url.contains("my/changeAccountSetting")) { // 个人资料
                // Personal info needs a session; logged-out users are sent to login instead.
                if (AccountHelper.isLoggedIn()) {
                    MyInformationDetailActivity.start3(context);
                } else {
                    LoginActivity.startLogin(context);
                }
                return true;
            } else if (url.contains("paypw_find") && !url.contains("paypw_find?flag=lock")) { // 找回支付密码
                UserPayPwdGetBackFragment.start(context, 1);
                return true;
            } else if (url.contains("paypw_find?flag=lock")) { // 修改支付密码
                UserPayPwdGetBackFragment.start(context, 2);
                return true;
            } else if (url.contains("welcome")) {
                EventBus.getDefault().post(new CodeValue(5));
                return true;
            } else if (url.contains("good.info/")) {
                int index = url.indexOf("good.info/");
                if (index == 0) {
                    return true;
                }
                try {
                    String idStr = url.substring(index + 10);

                    int id = Integer.parseInt(idStr);
                    GoodsRouter.show(context, id, 10);
                } catch (Exception e) {
                }
                return true;
            } else if (url.contains("good/info/")) {
                int index = url.indexOf("info");
                try {
                    String idStr = url.substring(index + 5);
                    int id = Integer.parseInt(idStr);
                    GoodsRouter.show(context, id, 10);
                    return true;
                } catch (Exception e) {
                }
            }
            // an unparsable id falls through to the checks below
            if (url.contains("good.lists/")) {
                // Skips the 11 characters of "good.lists/"; ".../good.lists/7" launches
                // GoodsListFragment in mode 2 for list 7. Unlike good/info, a parse failure still
                // returns true.
                int index = url.indexOf("good.lists/");
                if (index == 0) {
                    return true;
                }
                try {
                    String idStr = url.substring(index + 11);

                    int id = Integer.parseInt(idStr);

                    GoodsListFragment.launch(context, 2, id, "商品列表");

                } catch (Exception e) {

                }
                return true;
            } else if (url.contains("good/lists/")) {
                int index = url.indexOf("good/lists/");
                try {
                    String idStr = url.substring(index + 11);
                    int id;
                    id = Integer.parseInt(idStr);

                    GoodsListFragment.launch(context, 2, id, "商品列表");

                } catch (Exception e) {
                }
                return true;
            } else if (url.contains("/activity/info")) {
                int index = url.indexOf("info");
                try {
                    String idStr = url.substring(index + 5);
                    int id;
                    id = Integer.parseInt(idStr);
                    ActivityDetialListFragment.openActivityDetail(context, id, "");
                    return true;
                } catch (Exception e) {
                }
            }
            // an unparsable activity id falls through to the checks below
            if (url.contains("sign/in")) {
                // Sign-in links carry registration parameters that are stored for the login flow
                // before login opens.
                String activtyId = "";
                String RegisterMethod = "";
                String RegisterType = "";
                String WorkStationId = "";
                String Channel = "";
                String JobNumber = "";
                String ActivityType = "";
                boolean IsSmsCodeRegister = false;
                // The URL is split on '?' and '&', and each piece is cut after its key length plus
                // one for '='. For example, "ActivityId=42" gives "42" via substring(11). A piece
                // matches when the key appears anywhere in it, and a later matching piece
                // overwrites an earlier value.
                String[] datas = url.split("[?&]");
                for (int i = 0; i < datas.length; i++) {
                    if (datas[i].indexOf("ActivityId") !=-1) {
                        activtyId = datas[i].substring(11);
                    }
                    if (datas[i].indexOf("ActivityType") !=-1) {
                        ActivityType = datas[i].substring(13);
                    }
                    if (datas[i].indexOf("IsSmsCodeRegister") !=-1) {
                        IsSmsCodeRegister = Boolean.parseBoolean(datas[i].substring(18));
                    }
                    if (datas[i].indexOf("Channel") !=-1) {
                        Channel = datas[i].substring(8);
                    }
                    if (datas[i].indexOf("JobNumber") !=-1) {
                        JobNumber = datas[i].substring(10);
                    }
                    if (datas[i].indexOf("RegisterMethod") !=-1) {
                        RegisterMethod = datas[i].substring(15);
                    }
                    if (datas[i].indexOf("WorkStationId") !=-1) {
                        WorkStationId = datas[i].substring(14);
                    }
                    if (datas[i].indexOf("RegisterType") !=-1) {
                        RegisterType = datas[i].substring(13);
                    }

                }
                // With an activity id, all parsed values are saved. Without one, every stored
                // string is reset to empty, so values from an earlier sign-in link do not carry
                // over. register_is_sms keeps the parsed value in both cases, false if absent.
                if (!activtyId.equals("")) {
                    AppContext.putString("register_activity_id", activtyId);
                    AppContext.putString("register_activity_type", ActivityType);
                    AppContext.putString("register_method", RegisterMethod);
                    AppContext.putString("register_type", RegisterType);
                    AppContext.putString("register_workstation_id", WorkStationId);
                    AppContext.putString("register_job_number", JobNumber);
                    AppContext.putString("register_channel", Channel);
                    AppContext.putBoolean("register_is_sms", IsSmsCodeRegister);
                } else {
                    AppContext.putString("register_activity_id", "");
                    AppContext.putString("register_activity_type", "");
                    AppContext.putString("register_method", "");
                    AppContext.putString("register_type", "");
                    AppContext.putString("register_workstation_id", "");
                    AppContext.putString("register_job_number", "");
                    AppContext.putString("register_channel", "");
                    AppContext.putBoolean("register_is_sms", IsSmsCodeRegister);
                }
                LoginActivity.startLogin(context);
                return true;
            } else if (url.contains("login")) {
                LoginActivity.startLogin(context);
                return true;
            } else if (url.contains("my/topUp")) {
                UserRechargeViewPagerFragment.showRecharge(context);
                return true;
            } else if (url.contains("my/order")) {
                try {
                    UserOrderAllViewPagerFragment.launch(context);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (url.contains("newwindow=1")) {
                SHActionBrowserFragmentInner.show(context, url, "跳转新界面");
                return true;
            } else if (url.contains("/cart")) {
                try {
                    EventBus.getDefault().post(new CodeValue(2));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (url.contains("/category")) {
                try {
                    EventBus.getDefault().post(new CodeValue(4));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (url.contains("/my/address")) {
                try {
                    UserAddressManagerFragment.start(context);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (url.contains("/my/integral")) {
                try {
                    UserPointsViewPagerFragment.showPoints(context, true);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (url.contains("/frontend-online-customer-service/?type=unreturnlist")) { //可退订单
                UserGoodsListCanRCFragment.start(context);
                return true;
            } else if (url.contains("/frontend-online-customer-service/?type=invoice")) { //票据
                // The incoming URL is ignored; the address comes from UrlConfig.getCompanyBillUrl.
                SHActionBrowserFragmentInner.show(context, UrlConfig.getCompanyBillUrl(), "乐购到家");
                return true;
            }
            // An accepted host with no matching route loads normally in the web view.
            return false;
        } else {
            return false;
        }
    }


    /**
     * Accepts the host itself or any subdomain, compared in lower case. The leading dot in
     * ".f.example" stops a host such as "xf.example" from matching. Uri.parse gives a null host
     * for strings without an authority, such as relative paths, and those return false.
     */
    private static boolean isAppHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("f.example") || host.endsWith(".f.example");
    }

    /**
     * The pager receives the URL list and the position to show first.
     */
    public static void startImagePager(Context context, int index, ArrayList<String> dataSource) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", dataSource);
        intent.putExtra("image_index", index);
        context.startActivity(intent);
    }

    public static void startImagePager2(Context context, int index, ArrayList<String> dataSource) {
        Intent intent = new Intent(context, ImagePagerActivity2.class);
        intent.putExtra("image_urls", dataSource);
        intent.putExtra("image_index", index);
        context.startActivity(intent);
    }

    /**
     * names is passed alongside the URLs under "image_names", expected to be in the same order.
     */
    public static void startImagePagerWithNames(Context context, int index, ArrayList<String> dataSource, ArrayList<String> names) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", dataSource);
        intent.putExtra("image_index", index);
        intent.putExtra("image_names", names);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the pager can start from a non-Activity Context.
     */
    public static void startImagePagerNewTask(Context context, int index, ArrayList<String> dataSource) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("image_urls", dataSource);
        intent.putExtra("image_index", index);
        context.startActivity(intent);
    }

    /**
     * Always starts in a new task, and passes the comment text, star count, user name and product
     * id alongside the images.
     */
    public static void startImageComment(Context context, int index, ArrayList<String> dataSource, String username, String comment, int stars, int productId) {
        Intent intent = new Intent(context, ImageCommentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("image_urls", dataSource);
        intent.putExtra("image_index", index);
        intent.putExtra("comment_content", comment);
        intent.putExtra("comment_star", stars);
        intent.putExtra("user_name", username);
        intent.putExtra("product_id", productId);
        context.startActivity(intent);
    }


    /**
     * Callback that both client factories invoke from onPageFinished after the superclass
     * handling.
     */
    public static interface PageFinishedListener {
        void finish();
    }

    /**
     * Logged-out users are sent to login and nothing else happens. Otherwise it records a
     * "contact" analytics event, then builds the chat URL: the stored CUSTOMER_SERVICE_URL, then
     * URL-encoded JSON with the guid, phone and city, then '&'-joined parameters including a
     * nonce, timestamp and SHA-1 signature. The result opens in the in-app browser.
     */
    public static void openCustomerService(Context context,String SPType){
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(context);
            return;
        }

        try {
            String SPPosition;
            int SPPage;
            // "商品详情" maps to position "商品" and page 41. Any other value, including "客户服务", becomes
            // "客户服务" with page 68. A null SPType throws here and is only logged, so the event is
            // skipped but the page still opens.
            if(SPType.equals("商品详情")){
                SPPosition="商品";
                SPPage=41;
            }else if(SPType.equals("客户服务")){
                SPPosition="客户服务";
                SPPage=68;
            }else {
                SPType="客户服务";
                SPPosition="客户服务";
                SPPage=68;
            }
            //在线客服点击
            Map <String,Object> contact = new HashMap<>();
            contact.put("pageType",SPType);
            contact.put("prePosition",SPPosition);
            contact.put("page",SPPage);
            SensorsTracker.trackEvent("contact", SensorsTracker.mapToJsonWithModule(contact));
        }catch (Exception e){
            Log.e("contact",e.getMessage());
        }

        String chairInfo = AppContext.getString("CUSTOMER_SERVICE_URL", "");

        long timestamp = System.currentTimeMillis();
        // The nonce is a random UUID with its hyphens removed, 32 hex characters.
        String nonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        String str = "";
        if (AccountHelper.getUser().getCustomerGuid() != null && !"".equals(AccountHelper.getUser().getCustomerGuid())) {
            str = "&web_token=" + AccountHelper.getUser().getCustomerGuid();
        }
        // The signed text is nonce, timestamp, an optional web_token and a fixed suffix, in that
        // order. The same nonce, timestamp and web_token values are also sent as parameters below.
        String signa = "nonce=" + nonce + "&timestamp=" + timestamp + str + "&CUSTOMER_SERVICE_SALT_PLACEHOLDER";
        MessageDigest md;
        String signature = "";
        try {
            md = MessageDigest.getInstance("SHA-1");
            // getBytes uses the platform default charset, which is UTF-8 on Android. The digest is
            // hex-encoded and upper-cased; if SHA-1 is unavailable, the signature stays empty.
            byte[] digest = md.digest(signa.getBytes());
            signature = StringUtils2.toHexString(digest).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }
        // The encoded JSON is appended right after the stored URL with no separator, so any key or
        // '=' that should precede it must already end the stored value.
        StringBuilder builder = new StringBuilder(chairInfo);
        JSONObject json = new JSONObject();
        try {
            json.put("customerGuid", AccountHelper.getUser().getCustomerGuid());
            json.put("phone", AccountHelper.getUserAccount().getPhone());
            json.put("city", CityHelper.getCurrentCity().getCityFlag());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            builder.append(URLEncoder.encode(json.toString(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // c_name is URL-encoded, while c_phone and web_token are added only when non-empty.
        // HashMap iteration order is unspecified, so parameter order in the final URL can vary;
        // the signature does not depend on it.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("c_name", URLEncoder.encode(AccountHelper.getUserDetial().getNickname(), "UTF-8"));
            if (AccountHelper.getUserAccount().getPhone() != null && !"".equals(AccountHelper.getUserAccount().getPhone())) {
                params.put("c_phone", AccountHelper.getUserAccount().getPhone());
            }

            params.put("nonce", nonce);
            params.put("signature", signature);
            params.put("timestamp", timestamp);
            if (AccountHelper.getUser().getCustomerGuid() != null && !"".equals(AccountHelper.getUser().getCustomerGuid())) {
                params.put("web_token", AccountHelper.getUser().getCustomerGuid());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ArrayList<String> list = new ArrayList<>();
        Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            list.add(entry.getKey() + "=" + entry.getValue());
        }
        // The joined parameters follow an '&', after the JSON. The browser screen also receives
        // 10001 and the title.
        builder.append("&" + StringUtils2.join("&", list.toArray(new String[]{})));
        SHActionBrowserFragmentInner.show(context, builder.toString(), 10001, "乐购到家");
    }

    /**
     * Reads the path after "wechatx.f.example/#/" in data and acts on only two forms:
     * "product/detail/<id>" opens that product, and a bare "coupon" opens coupons. Other first
     * segments map to codes that nothing handles. Returns false on every path, including those
     * that open a screen. mUri is only checked for null.
     */
    public static boolean handleWechatUrl(final Context context, Uri mUri, String data) {

        if (mUri == null || StringUtils2.isEmpty(data)) {
            return false;
        }
        int index = data.indexOf("wechatx.f.example/#/");
        if(index==-1){
            return false;
        }
        // Skips the 20 characters of the marker, so ".../#/product/detail/5" leaves
        // "product/detail/5", which splits into ["product", "detail", "5"].
        String replace = data.substring(index + 20);
        LogUtil.log("AAAAA", replace);
        String[] datas = replace.split("/");
        LogUtil.log("AAAAA", String.valueOf(datas.length));
        if (datas.length > 0) {
            int index2 = 0;
            switch (datas[0]) {
                case "search":
                    index2 = 1;
                    break;
                case "categories":
                    index2 = 0;
                    break;
                case "category":
                    index2 = 2;
                    break;
                case "product":
                    index2 = 3;
                    break;
                case "cart":
                    index2 = 4;
                    break;
                case "user":
                    index2 = 5;
                    break;
                case "order":
                    index2 = 6;
                    break;
                case "money":
                    index2 = 7;
                    break;
                case "point":
                    index2 = 8;
                    break;
                case "coupon":
                    index2 = 9;
                    break;
                default:
                    index2 = -1;
                    break;
            }
            switch (index2) {
                case 3:
                    if (datas.length > 1) {
                        String strProduct = datas[1];
                        switch (strProduct) {
                            case "detail" :
                                // Requires exactly three segments. toInt returns -1 for a
                                // non-numeric id, and that value is passed on to GoodsRouter.show
                                // with source 100.
                                if(datas.length==3){
                                    try {
                                        GoodsRouter.show(context, StringUtils2.toInt(datas[2], -1), 100);
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                        }
                    }
                    break;
                case 9:
                    // Only the bare "coupon" path opens the screen; "coupon/x" opens nothing.
                    if (datas.length == 1) {
                        UserCouponViewPagerFragment.open(context);
                    }
                    break;
            }
        }
        return false;
    }

    private static void noOp(){

    }

    /**
     * On click, the listener first sends a homeClick analytics event when homeClickEventBean is
     * present. It then routes by entranceInfo's jump type: 1 opens the in-app browser, 2 a config
     * floor, 3 a keyword search, 4 a product and 5 a goods list. Other types only record the view
     * click. entranceInfo must be non-null, since getJumpType is called outside any try. Each
     * branch swallows its own exceptions, so a bad jump value silently does nothing.
     */
    public static View.OnClickListener createHomeClickListener(final Context context,final EntranceInfo entranceInfo, final HomeClickEventBean homeClickEventBean){
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The outer try catches failures such as a null position before tracking starts,
                // so routing still runs.
                try {
                    if(homeClickEventBean!=null) {
                        String position = homeClickEventBean.getPosition();
                        // For positions containing "图片广告", every "片" is replaced with "文", so
                        // prePosition becomes "首页" plus the altered text.
                        if(position.contains("图片广告")){
                            position = position.replaceAll("片" ,"文");
                        }

                        try {
                            Map<String, Object> params = new HashMap<>();
                            params.put("pageType", "首页");
                            params.put("prePosition", "首页" + position);
                            params.put("page", 31);
                            params.put("specialTopic", 0);
                            params.put("activity", 0);
                            params.put("title", homeClickEventBean.getTitle());
                            params.put("floorRank", homeClickEventBean.getFloor());
                            params.put("commodityRank", homeClickEventBean.getIndex());
                            params.put("remarks", homeClickEventBean.getRemarks());
                            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(params));
                        } catch (Exception e) {
                            Log.e("homeClick", e.getMessage());
                        }
                    }
                }catch (Exception e){

                }

                // The jump value is a URL for type 1, a keyword for type 3 and a numeric id for
                // types 2, 4 and 5.
                switch (entranceInfo.getJumpType()){
                    case 1:
                        try {
                            // Before the page opens, city mode 101 is set and the click position
                            // is stored on AppContext as the sensors tag and page URL, or empty
                            // strings when there is no bean.
                            AppContext.getInstance().setCityMode(101);
                            AppContext.getInstance().setSensorsTag(homeClickEventBean==null?"":homeClickEventBean.getPosition());
                            AppContext.getInstance().setPageUrl(homeClickEventBean==null?"":homeClickEventBean.getPosition());
                            SHActionBrowserFragmentInner.show(context, entranceInfo.getJumpValue(), "跳转新界面");
                        }catch (Exception e){

                        }
                        break;

                    case 3:
                        try {
                            SearchActivity.launchSearchWithKeyWord(context,2,entranceInfo.getJumpValue());
                        }catch (Exception e){

                        }
                        break;

                    case 2:
                        try {
                            // toInt gives -1 for a non-numeric value; the title is empty when
                            // there is no bean.
                            ConfigFloorFragment.startWithTitle(context, StringUtils2.toInt(entranceInfo.getJumpValue(), -1), homeClickEventBean==null?"":StringUtils2.safeText(homeClickEventBean.getTitle()));
                        }catch (Exception e){

                        }
                        break;

                    case 5:
                        try {
                            if (homeClickEventBean != null) {
                                // The click position is stored through setDeviceId before the list
                                // launches. If Integer.parseInt fails, the launch is skipped
                                // silently.
                                AppContext.getInstance().setDeviceId(homeClickEventBean.getPosition());
                            }

                            GoodsListFragment.launch(context, 2, Integer.parseInt(entranceInfo.getJumpValue()), "商品列表");
                        }catch (Exception e){
                        }
                        break;
                    case 4:
                        try {
                            // The click position, or an empty string, is stored through
                            // setSessionToken before the product opens with source 10.
                            AppContext.getInstance().setSessionToken(homeClickEventBean==null?"":homeClickEventBean.getPosition());
                            GoodsRouter.show(context, Integer.parseInt(entranceInfo.getJumpValue()), 10);
                        }catch (Exception e){

                        }
                        break;
                }
                // Runs after the switch for every jump type, including failed or unknown ones, so
                // the auto-track helper records each click.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        return onClickListener;
    }

}
