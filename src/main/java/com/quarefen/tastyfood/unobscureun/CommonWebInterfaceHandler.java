/*
 * Bridges an H5 page shown in a Tencent X5 WebView to native features: QR scanning, location and
 * permission queries, sharing, payment, adding to cart, recharge, and opening native screens. Each
 * JavascriptInterface method takes the page's raw string or primitive arguments and then either
 * forwards them to the IJsBridgeInterface owner, parses a few JSON fields and launches a fragment
 * or activity, or posts a CodeValue event on EventBus. Bridge calls arrive off the UI thread, so
 * most UI work is posted to mWebView's queue or run with runOnUiThread. Results go back to the
 * page as javascript: URLs such as shareSuccess() and callback_success(...), each of which is also
 * handed to SensorsDataAutoTrackHelper.loadUrl2. The only state written after construction is
 * shareJsonData, set by injectShareData and read later by openShareDialog.
 */
package com.quarefen.tastyfood.unobscureun;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.activities.MyInformationDetailActivity;
import com.quarefen.tastyfood.activities.RegistrationGraphActivity;
import com.quarefen.tastyfood.activities.ScanDummyActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.BaseApplication;
import com.quarefen.tastyfood.bean.CouponInfo;
import com.quarefen.tastyfood.bean.H5AddGoodInfo;
import com.quarefen.tastyfood.bean.ImageBrowerData;
import com.quarefen.tastyfood.bean.JsJumpInfo;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.kotlin.ShareDataList;
import com.quarefen.tastyfood.bean.kotlin.ShareEntity;
import com.quarefen.tastyfood.bean.kotlin.SubmitOrderFromWebInfoEntity;
import com.quarefen.tastyfood.fragments.AccountCardExchangeFragment;
import com.quarefen.tastyfood.fragments.CouponGoodListFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.fragments.UserAddressManagerFragment;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment;
import com.quarefen.tastyfood.fragments.UserPayCashierDeskFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackFragment;
import com.quarefen.tastyfood.fragments.WelFaleCardPayFragment;
import com.quarefen.tastyfood.fragments.submit_order.SubmitOrderPlatformWithBalancePayFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.viewpagerfragment.UserCouponViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.knight.Knight;
import com.dordavio.share.DordavioShare;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.AliPayHelper;
import unnamed.CodeValue;
import unnamed.IoLogBuilder;
import unnamed.UrlConfig;
import unnamed.WXPayHelper;

/**
 * Holds the page's activity, WebView and bridge owner, and builds the anonymous bridge object
 * returned by getHtmlObject. Only methods annotated with JavascriptInterface on that object can be
 * called from script.
 */
public class CommonWebInterfaceHandler {

    /**
     * Log tag, used only by the LogUtil.d calls in the share methods.
     */
    private static final String TAG = "CommonWebInterfaceHandler";
    /**
     * Used to start screens and show toasts. Several methods launch screens from this activity
     * without first checking it for null.
     */
    private Activity mActivity;
    /**
     * Serves as the UI-thread poster for nearly every method and as the target for javascript:
     * callbacks. Methods that test it for null drop the call silently when it is absent.
     */
    private WebView mWebView;
    /**
     * Receives the calls the bridge cannot finish itself, such as action bar styling, share
     * visibility, wait dialogs, location and tracking.
     */
    private IJsBridgeInterface mWebHandler;
    private int meduleId;
    private String pageName;
    /**
     * Last share payload injected by the page. It is written only on the UI thread, inside
     * injectShareData's posted runnable, and read by openShareDialog when that call brings no data
     * of its own.
     */
    private String shareJsonData;

    /**
     * Only stores the references. Nothing is parsed or registered until the page calls a bridge
     * method.
     */
    public CommonWebInterfaceHandler(Activity activity , WebView view , IJsBridgeInterface webHandler,int meduleId,String pageName) {
        this.mActivity = activity;
        this.mWebHandler = webHandler;
        this.mWebView = view;
        this.meduleId = meduleId;
        this.pageName = pageName;
    }
    // H5接口对象
    Object insertObj = new Object() {
        // H5调用原生扫描二维码功能的接口
        @JavascriptInterface
        public void scanQRCode(String data) {
            Log.e("QRCode",data);
            // Expects data such as {"isStation":true}. getBoolean throws JSONException when the
            // key is missing or is not a boolean. The catch below only prints the exception, so in
            // that case no scanner opens and the page gets no reply.
            JSONObject object = null;
            try {
                object = new JSONObject(data);
                Log.e("QRCode",String.valueOf(object.getBoolean("isStation")));
                boolean isStation = object.getBoolean("isStation");
                // Starts the scanner straight from the bridge thread, without posting to the UI
                // thread first.
                ScanDummyActivity.start(mActivity, isStation);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void getLocation(String data) {
            Log.e("getLocation", data);
            // The data argument is only logged. The owner's getLocation takes no input, so
            // whatever the page sends has no effect on the lookup.
            mWebHandler.getLocation();
        }

        @JavascriptInterface
        public void getSystemAuthorizationStatus(String data) {
            Log.e("Authorization", data);
            // The raw string goes to the owner unparsed, so the owner decides which permission the
            // page is asking about.
            mWebHandler.getSystemAuthorizationStatus(data);
        }

        // 找回密码页面和注册页面跳转之间的数据传递的接口
        @JavascriptInterface
        public void forgetPasswordToRegister(String data) {
            // Forwards the page's data unchanged. Parsing and the jump between the two pages are
            // left to the owner.
            mWebHandler.forgetPasswordToRegister(data);
        }

        @JavascriptInterface
        public void changePasswordSuccess(String data) {
            Log.e("changePasswordSuccess", data);
            // Logs, then forwards the raw payload to the owner without parsing it.
            mWebHandler.changePasswordSuccess(data);

        }

        @JavascriptInterface
        public void getNotificationAuthority( String data) {
            // Forwarded unparsed, like the other status queries above.
            mWebHandler.getNotificationAuthority(data);
        }

        @JavascriptInterface
        public void setShareStatus( final String json) {
            // The log text says disableShare, but the call can either show or hide the share
            // entry, depending on the showShare flag.
            LogUtil.d(TAG, "disableShare");
            // With no WebView the request is dropped, because the parse below runs only inside the
            // posted runnable.
            if(mWebView != null){
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Expects {"showShare":true|false}. Parsing inside the runnable means
                            // isShowShare runs on the UI thread. A missing or non-boolean key
                            // throws and leaves the share entry as it was.
                            JSONObject object = new JSONObject(json);
                            boolean isShowShare = object.getBoolean("showShare");
                            mWebHandler.isShowShare(isShowShare);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void navigationbarStaus( final String json) {
            // Same pattern as setShareStatus, but reads the showNavigationbar key and passes it to
            // isShowNavigationbarStaus on the UI thread.
            if(mWebView != null){
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Malformed JSON or a missing key is only printed, so the navigation
                            // bar keeps its current visibility.
                            JSONObject object = new JSONObject(json);
                            boolean isShowNavigationbar = object.getBoolean("showNavigationbar");
                            mWebHandler.isShowNavigationbarStaus(isShowNavigationbar);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void injectShareData(final String jsonData) {
            // Caches the page's share payload so a later openShareDialog call with no data can
            // reuse it.
            LogUtil.d(TAG, "injectShareData: --> " + jsonData);
            if(mWebView != null){
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The owner is told first and the cache is updated second, both inside one
                        // UI-thread runnable. Because openShareDialog also posts to this queue, a
                        // dialog requested after an injection always sees the cached value.
                        mWebHandler.injectShareData(jsonData);
                        shareJsonData = jsonData;

                    }
                });
            }
        }

        @JavascriptInterface
        public void openShareDialog(final String jsonData) {
            LogUtil.d(TAG, "openShareDialog: --> " + jsonData);
            Log.e("DordavioShare", "jsonData" + jsonData);
            // All of the work below runs on the UI thread, so it is ordered after any earlier
            // injectShareData runnable.
            if(mWebView != null){
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        ShareDataList shareList = null;
                        // 未传入数据时使用之前注入的分享数据
                        if (jsonData != null && !jsonData.equals("") || shareJsonData == null) {
                            shareList = GsonUtils2.fromJson(ShareDataList.class, jsonData);
                        } else {
                            shareList = GsonUtils2.fromJson(ShareDataList.class, shareJsonData);
                        }
                        // Each ShareEntity becomes a share model through convertShareModel. The
                        // sheet is shown even when the list stayed empty.
                        List shareModels = new ArrayList<>();
                        if(shareList != null && !shareList.isEmpty()){
                            for (ShareEntity entity : shareList) {
                                shareModels.add(entity.convertShareModel());
                            }
                        }
                        DordavioShare shareManager = DordavioShare.INSTANCE;
                        // The sheet reports back through the listener below. Only completion and a
                        // missing client app produce anything the user or the page can see.
                        shareManager.showShareSheet(mActivity, shareModels, false, null,
                                new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                // This callback is not guaranteed to arrive on the UI thread, so
                                // the script call is posted back to the WebView before it runs.
                                Log.e("DordavioShare", "success");
                                if(mWebView != null){
                                    mWebView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(mWebView != null){
                                                WebView view = mWebView;
                                                // Calls the page's global shareSuccess() function.
                                                // The same URL is then passed to the Sensors Data
                                                // helper.
                                                view.loadUrl("javascript:shareSuccess()");
                                                String url = "javascript:shareSuccess()";
                                                SensorsDataAutoTrackHelper.loadUrl2(view, url);

                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                Log.e("DordavioShare", "error");
                                // The error is logged three times: a marker, the message, and the
                                // full stack trace.
                                Log.e("DordavioShare", "error : " + throwable.getMessage());
                                Log.e("DordavioShare", "error ：" + Log.getStackTraceString(throwable));
                                // A toast appears only when the chosen platform's client app is
                                // not valid. Every other failure is only logged.
                                if (!platform.isClientValid()) {
                                    // Platform names are matched as exact strings. Both QQ targets
                                    // share one toast, and both WeChat targets share the other.
                                    // Unknown names fall through to default and get no toast.
                                    switch (platform.getName()) {
                                        case "QQ":
                                        case "QZone":
                                            if (mActivity != null) {
                                                // The toast is shown through runOnUiThread because
                                                // this callback may run on a worker thread.
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Toast text: QQ is not installed.
                                                        AppContext.showToast("您未安装QQ");
                                                    }
                                                });
                                            }
                                            break;
                                        case "Wechat":
                                        case "WechatMoments":
                                            if (mActivity != null) {
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Toast text: WeChat is not installed.
                                                        AppContext.showToast("您未安装微信");
                                                    }
                                                });
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }

                            // A cancelled share notifies neither the page nor the user.
                            @Override
                            public void onCancel(Platform platform, int i) {
                            }
                        });
                    }
                });
            }
        }

        @JavascriptInterface
        public void immediateShare(final String jsonData) {
            // Unlike openShareDialog, shows no sheet. One ShareEntity names both the media and the
            // platform, and the share starts at once.
            LogUtil.d(TAG, "immediateShare: --> " + jsonData);
            if (mWebView != null) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ShareEntity entity = null;
                            // parseMedia and parsePlatform are called in the share call below, so
                            // any exception from parsing or from starting the share lands in the
                            // catch at the end.
                            entity = GsonUtils2.fromJson(ShareEntity.class, jsonData);
                            if (entity != null) {
                                DordavioShare share = DordavioShare.INSTANCE;
                                // The listener below works like the one in openShareDialog:
                                // shareSuccess() on completion, and a toast only when the client
                                // app is missing.
                                share.share(entity.parseMedia(),
                                        entity.parsePlatform(),
                                        new PlatformActionListener() {
                                            @Override
                                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                                if (mWebView != null) {
                                                    mWebView.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (mWebView != null) {
                                                                WebView view = mWebView;
                                                                // Reports success to the page's shareSuccess() on
                                                                // the UI thread. Errors send nothing to the page.
                                                                view.loadUrl("javascript:shareSuccess()");
                                                                String url = "javascript:shareSuccess()";
                                                                SensorsDataAutoTrackHelper.loadUrl2(view, url);

                                                            }
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onError(Platform platform, int i, Throwable throwable) {
                                                // Only a missing QQ or WeChat client produces a
                                                // toast here. Other errors are dropped without
                                                // logging, unlike the sheet listener above.
                                                if (!platform.isClientValid()) {
                                                    switch (platform.getName()) {
                                                        case "QQ":
                                                        case "QZone":
                                                            if (mActivity != null) {
                                                                mActivity.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        AppContext.showToast("您未安装QQ");
                                                                    }
                                                                });
                                                            }
                                                            break;
                                                        case "Wechat":
                                                        case "WechatMoments":
                                                            if (mActivity != null) {
                                                                mActivity.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        AppContext.showToast("您未安装微信");
                                                                    }
                                                                });
                                                            }
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onCancel(Platform platform, int i) {
                                            }
                                        });
                            }
                        } catch (Exception e) {
                            // Any failure before the share starts shows a generic toast, "share
                            // failed", on the UI thread this runnable runs on.
                            AppContext.showToast("分享失败");
                            return;
                        }
                    }
                });
            }
        }
        @JavascriptInterface
        public void openMiniProgram(String data) {
            // Both userName and path are required. If either is missing, getString throws and the
            // call is reported through Knight.captureEvent instead of opening anything.
            try {
                JSONObject object = new JSONObject(data);
                String userName = object.getString("userName");
                String path = object.getString("path");
                mWebHandler.openMiniProgram(userName,path);
            } catch (JSONException e) {
                e.printStackTrace();
                // The captured event carries the class name as its scope and the method name as
                // its text, so failures can be traced to this bridge entry. The other catch blocks
                // use the same pattern.
                IoLogBuilder builder = new IoLogBuilder();
                builder.setScope("CommonWebInterfaceHandler")
                       .setFormatted("openMiniProgram");
                Knight.captureEvent(builder);
            }
        }
        @JavascriptInterface
        public void settingActionBar(String data) {
            Log.e("---->","settingActionBar:" + data);
            try {
                // Each key is optional and has a default when absent: backgroundColor and
                // backgroundUrl null, showWriteIcon false, theme and noticeBarColor 0. For example
                // {"theme":1} calls settingActionBar(null, null, false, 1, 0).
                JSONObject object = new JSONObject(data);
                String backgroundColors = null;
                if (object.has("backgroundColor")) {
                    backgroundColors =  object.getString("backgroundColor");

                }
                String img = null;
                if (object.has("backgroundUrl")) {
                    img =  object.getString("backgroundUrl");
                }
                Boolean showWriteIcon = false;
                if (object.has("showWriteIcon")) {
                    showWriteIcon =  object.getBoolean("showWriteIcon");
                }
                int leftIcon = 0;
                if (object.has("theme")) {
                    // The theme value is passed through as the handler's leftIcon argument.
                    leftIcon =  object.getInt("theme");
                }
                int color = 0;
                if (object.has("noticeBarColor")) {
                    // getInt accepts an int or a numeric string. A value that cannot be read as a
                    // number throws, and then no styling is applied at all.
                    color =  object.getInt("noticeBarColor");
                }
                // Called directly on the bridge thread, so any switch to the UI thread is up to
                // the owner.
                mWebHandler.settingActionBar(backgroundColors,img,showWriteIcon,leftIcon,color);
            } catch (JSONException e) {
                e.printStackTrace();
                IoLogBuilder builder = new IoLogBuilder();
                builder.setScope("CommonWebInterfaceHandler")
                        .setFormatted("settingActionBar");
                Knight.captureEvent(builder);
            }
        }

        /**
         * H5调起支付
         * @param payType 支付渠道
         * @param params 支付参数
         */
        @JavascriptInterface
        public void pay(int payType,String params){
            // Posted so the payment helper starts on the UI thread with the activity.
            mWebView.post(()->{
                // Only channel 4 (AliPayHelper) and channel 2 (WXPayHelper) are handled. Any other
                // payType does nothing and sends no reply to the page.
                switch (payType){
                    case 4:
                        new AliPayHelper().paySourceWeb(mActivity,params);
                        break;
                    case 2:
                        new WXPayHelper().paySourceWeb(mActivity,params);
                        break;
                }
            });

        }

        //神策数据埋点
        @JavascriptInterface
        public void trackProperty(String s1, String s2) {

            // Both strings are passed through unchanged for the owner to record as Sensors Data
            // properties.
            mWebHandler.TrackProperty(s1,s2);
        }

        @JavascriptInterface
        public void welFaleCardPay(long orderId,double realpay) {
            // Launched straight from the bridge call with the order id and amount as sent, without
            // posting to the WebView queue the way most entries do.
            WelFaleCardPayFragment.launch(mActivity,orderId, realpay);

        }

        //跳转到指定的原生界面
        @JavascriptInterface
        public void openNativeByRouter(String url) {
            // Interpreting the URL is left entirely to RouterNavigator. It is logged after
            // navigation starts.
            RouterNavigator.navigate(mActivity, url);
            Log.e("---->", "url:" + url);
        }



        @JavascriptInterface
        public void userRecharge() {
            // The retry count is set to 3 before the recharge screen opens. The "recharge" case in
            // openNative does the same.
            AppContext.getInstance().setRetryCount(3);
            UserRechargeViewPagerFragment.showRecharge(mActivity);
        }

        @JavascriptInterface
        public void closeContainer() {
            // Without a WebView the call is ignored and the activity stays open.
            if (mWebView != null) {
                try {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The event is posted before finish() inside one runnable, so
                            // subscribers receive it before the finish request is issued. The
                            // catch only covers scheduling the runnable, not errors raised when it
                            // runs.
                            EventBus.getDefault().post(new CodeValue(298));
                            mActivity.finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @JavascriptInterface
        public void refreshPage() {
            try {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads by loading the WebView's current URL, read on the UI thread when
                        // the runnable runs, not when the page asked.
                        WebView view = mWebView;
                        String url = mWebView.getUrl();
                        view.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(view, url);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                IoLogBuilder builder = new IoLogBuilder();
                builder.setScope("CommonWebInterfaceHandler")
                        .setFormatted("refreshPage");
                Knight.captureEvent(builder);
            }
        }

        @JavascriptInterface
        public void openOnlineService() {
            try {
                // Opened straight from the bridge thread. Any exception is captured instead of
                // reaching the page.
                UrlRouter.openCustomerService(mActivity,"");
            } catch (Exception e) {
                e.printStackTrace();
                IoLogBuilder builder = new IoLogBuilder();
                builder.setScope("CommonWebInterfaceHandler")
                        .setFormatted("openOnlineService");
                Knight.captureEvent(builder);
            }
        }

        @JavascriptInterface
        public void customerRegister(final String data) {
            // The data string is turned into an int by StringUtils2.toInt and stored as the app's
            // current page before registration starts.
            AppContext.getInstance().setCurrentPage(StringUtils2.toInt(data));
            RegistrationGraphActivity.start(mActivity, true);
        }

        @JavascriptInterface
        public void shareImage(final String imgUrl,String extra) {
            // Only the image URL reaches the owner. The extra argument is not passed on.
            mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebHandler.StartBigImageShare(imgUrl);
                        }
                    });

        }

        @JavascriptInterface
        public void changeNewMemberCouponState() {
            if (mWebView != null) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posts event code 292 on EventBus from the UI thread. The page gets no
                        // reply.
                        EventBus.getDefault().post(new CodeValue(292));
                    }
                });
            }
        }

        @JavascriptInterface
        public void imageBrower(final String json) {
            // Null or empty input returns at once.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            // Parsed with fastjson into ImageBrowerData.
            final ImageBrowerData imageBrowerData = JSON.parseObject(json, ImageBrowerData.class);
            List<String> urls = imageBrowerData.getUrls();
            // An empty or missing URL list opens nothing.
            if (imageBrowerData.getUrls() == null || urls.size() == 0) {
                return;
            } else {
                // Out-of-range positions are reset to 0. For example, with 3 URLs, position 3 or
                // -1 becomes 0, while position 2 stays 2.
                if (imageBrowerData.getPosition() < 0 || imageBrowerData.getPosition() > imageBrowerData.getUrls().size()-1) {
                    imageBrowerData.setPosition(0);
                }
                if (mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Starts the image pager on the UI thread with the clamped position
                            // and the full URL list.
                            UrlRouter.startImagePager2(mActivity, imageBrowerData.getPosition(), imageBrowerData.getUrls());
                        }
                    });
                }
            }

        }

        //用户加入购物车
        @JavascriptInterface
        public void userAddCar(String productId, String h5Json) {
            // Builds a one-item cart request with quantity 1. The product id is converted by
            // StringUtils2.toInt.
            List<ProductAddCart> cartList = new ArrayList<>();
            cartList.add(new ProductAddCart(StringUtils2.toInt(productId), 1));
            // The callback order is onStart, which shows the wait dialog, then onSuccess or
            // onFailure, then onComplete, which hides it. All dialog work is posted to the UI
            // thread.
            AddToCartRequest cartRequest = new AddToCartRequest(mActivity, cartList, new RequestCallback() {
                @Override
                public void onSuccess(String result) {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The page receives callback_success with
                                // {"type":"cart","count":N+1}, where N is the cart count cached in
                                // the user statistics. For example, a cached 4 reports 5.
                                JSONObject object = new JSONObject();
                                object.put("type", "cart");
                                object.put("count", AccountHelper.getUserStatistics().getUserCarCount() + 1);
                                WebView view = mWebView;
                                // The JSON is placed inside single quotes in the script, so the
                                // page's callback_success gets it as one string argument.
                                String url = "javascript:callback_success('" + object + "')";
                                view.loadUrl(url);
                                SensorsDataAutoTrackHelper.loadUrl2(view, url);

                            } catch (Exception e) {
                                e.printStackTrace();
                                IoLogBuilder builder = new IoLogBuilder();
                                builder.setScope("CommonWebInterfaceHandler")
                                        .setFormatted("加购成功");
                                Knight.captureEvent(builder);
                            }
                        }
                    });
                    // The success toast, "added to cart", is shown right after the script call is
                    // posted, not after it runs.
                    BaseApplication.showToast("加入购物车成功");
                }

                @Override
                public void onStart() {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebHandler.ShowWaitDialog();
                        }
                    });
                }

                // A failed add shows nothing and does not call back to the page. Only the wait
                // dialog is hidden, through onComplete.
                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onComplete() {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebHandler.HideWaitDialog();
                        }
                    });
                }
            }, "榜单", "", 0, 0);
            // Must be set before submit() so the request carries the page's extra goods info.
            cartRequest.setH5AddGoodInfo(GsonUtils2.fromJson(H5AddGoodInfo.class, h5Json));
            cartRequest.submit();
        }

        @JavascriptInterface
        public void userAddCar(String productId) {
            // Same flow as the two-argument overload, but with no H5AddGoodInfo attached and a
            // different source label.
            List<ProductAddCart> cartList = new ArrayList<>();
            cartList.add(new ProductAddCart(StringUtils2.toInt(productId), 1));
            AddToCartRequest cartRequest = new AddToCartRequest(mActivity, cartList, new RequestCallback() {
                @Override
                public void onSuccess(String result) {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("type", "cart");
                                // Reports the cached cart count plus one to callback_success,
                                // exactly as the other overload does.
                                object.put("count", AccountHelper.getUserStatistics().getUserCarCount() + 1);
                                WebView view = mWebView;
                                String url = "javascript:callback_success('" + object + "')";
                                view.loadUrl(url);
                                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                            } catch (Exception e) {
                                e.printStackTrace();
                                IoLogBuilder builder = new IoLogBuilder();
                                builder.setScope("CommonWebInterfaceHandler")
                                        .setFormatted("加购成功");
                                Knight.captureEvent(builder);

                            }
                        }
                    });
                    BaseApplication.showToast("加入购物车成功");

                }

                @Override
                public void onStart() {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebHandler.ShowWaitDialog();
                        }
                    });
                }

                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onComplete() {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebHandler.HideWaitDialog();
                        }
                    });
                }
            }, "网页", "", 0, 0);
            // Submits without any H5AddGoodInfo, so the request holds only the cart list and its
            // labels.
            cartRequest.submit();
        }


        @JavascriptInterface
        public void recharge_directly(String amout) {
            try {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        UserPayCashierDeskFragment.launch(mActivity, StringUtils2.formatAmount(StringUtils2.toDouble(amout)));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                IoLogBuilder builder = new IoLogBuilder();
                builder.setScope("CommonWebInterfaceHandler")
                        .setFormatted("recharge_directly");
                Knight.captureEvent(builder);
            }

        }

        @JavascriptInterface
        public void userMaxStatusChange() {
            try {
                // The event with code 212 is posted one second after the call, not immediately.
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new CodeValue(212));
                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
                IoLogBuilder builder = new IoLogBuilder();
                builder.setScope("CommonWebInterfaceHandler")
                        .setFormatted("userMaxStatusChange");
                Knight.captureEvent(builder);
            }

        }

        @JavascriptInterface
        public void freshesCustomData(String data) {
            // The custom data string is handed to the owner unparsed.
            mWebHandler.GetfreshesCustomData(data);
        }

        @JavascriptInterface
        public void updateCartCount() {
            // The owner decides how the cart count is refreshed. The bridge passes no data.
            mWebHandler.updateCartCount();
        }

        // 跳转到原生界面方法
        @JavascriptInterface
        public void openNative(final String json) {
            // Expects a JSON array whose element 0 is a string key. Later elements depend on the
            // key, such as ["product", 812, {"from":"saleOff"}].
            Log.e("###########", json + "--");

            try {
                // Exceptions thrown while building the array or reading the key, including a
                // ClassCastException when element 0 is not a string, are captured below as
                // "openNative". Exceptions thrown later inside posted runnables escape this try,
                // because those runnables run after it has exited.
                final JSONArray array = new JSONArray(json);
                // An empty array does nothing, and so does an unknown key (default branch).
                if (array.length() > 0) {
                    String key = (String) array.get(0);
                    switch (key) {
                        case "cart":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mActivity != null) {
                                        // The cart opens only if the activity is still present
                                        // when the runnable runs.
                                        UserCarFragment.launch(mActivity);
                                    }
                                }
                            });
                            break;
                        case "makeOrder"://提交订单
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Element 1 must be an order object with orderType and
                                    // productSource. Without both, no order screen opens.
                                    if (array.length() >= 2) {
                                        try {
                                            SubmitOrderFromWebInfoEntity entity = GsonUtils2.fromJson(SubmitOrderFromWebInfoEntity.class,
                                                    array.get(1).toString());
                                            if (entity != null
                                                    && entity.getOrderType() != null
                                                    && entity.getProductSource() != null) {
                                                SubmitOrderPlatformWithBalancePayFragment.show(mActivity,
                                                        entity.getOrderType(),
                                                        entity.getProductSource(),
                                                        entity.getProducts() == null ? "" : GsonUtils2.toJson(entity.getProducts()));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                            break;
                        case "products":
                            // Requires element 1, the list id. A bare ["products"] opens nothing.
                            if (array.length() >= 2) {
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // When the owner's current URL equals the configured
                                            // link 15, a typed list with fixed arguments opens and
                                            // element 1 is ignored. Otherwise element 1 becomes
                                            // the list id. A null current URL throws here and is
                                            // captured.
                                            if (mWebHandler.GetUrlONResum().equals(UrlConfig.getLinkUrl(15))) {
                                                GoodsListFragment.launchWithType(5, mActivity, 3, "商品列表");
                                            } else {
                                                // String.valueOf followed by parseInt accepts a
                                                // number or a numeric string: 12 and "12" both give
                                                // 12, while "12.5" throws and is captured.
                                                GoodsListFragment.launch(mActivity, 2, Integer.parseInt(String.valueOf(array.get(1))), "商品列表");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            IoLogBuilder builder = new IoLogBuilder();
                                            builder.setScope("CommonWebInterfaceHandler")
                                                    .setFormatted("openNative：products");
                                            Knight.captureEvent(builder);
                                        }

                                    }
                                });
                            }
                            break;
                        case "product":
                            if (array.length() >= 2) {
                                mWebView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Element 2 is an optional JsJumpInfo whose from field
                                            // selects a GoodsRouter source code. Without element
                                            // 2, the plain call with code 10 is used.
                                            if (array.length() >= 3) {
                                                JsJumpInfo info = GsonUtils2.fromJson(JsJumpInfo.class, array.get(2).toString());
                                                if (info != null) {
                                                    // The from values map to codes as follows: topicSite
                                                    // and 热销榜单 give 99, saleOffRelate 101, saleOff 34,
                                                    // newPrivilege 35, couponCenter 36, accountCards 48.
                                                    // For example,
                                                    // ["product",812,{"from":"saleOff","markCode":"m1"}]
                                                    // calls show(activity, 812, 34, "m1", rank). A null
                                                    // markCode is sent as "".
                                                    if (info.getFrom() != null && "topicSite".equals(info.getFrom())) {
                                                        GoodsRouter.show(mActivity, Integer.parseInt(String.valueOf(array.get(1)))
                                                                , 99, StringUtils2.nullToEmpty(info.getMarkCode()), info.getCommodityRank());
                                                        return;
                                                    }
                                                    if (info.getFrom() != null && "saleOffRelate".equals(info.getFrom())) {
                                                        GoodsRouter.show(mActivity, Integer.parseInt(String.valueOf(array.get(1)))
                                                                , 101, StringUtils2.nullToEmpty(info.getMarkCode()), info.getCommodityRank());
                                                        return;
                                                    }
                                                    if (info.getFrom() != null && "saleOff".equals(info.getFrom())) {
                                                        GoodsRouter.show(mActivity, Integer.parseInt(String.valueOf(array.get(1)))
                                                                , 34, StringUtils2.nullToEmpty(info.getMarkCode()), info.getCommodityRank());
                                                        return;
                                                    }
                                                    if (info.getFrom() != null && "newPrivilege".equals(info.getFrom())) {
                                                        GoodsRouter.show(mActivity, Integer.parseInt(String.valueOf(array.get(1)))
                                                                , 35, StringUtils2.nullToEmpty(info.getMarkCode()), info.getCommodityRank());
                                                        return;
                                                    }
                                                    // The recipe source uses a different GoodsRouter
                                                    // overload, which passes the original cookbook name
                                                    // and code 10 instead of a mark code and rank.
                                                    if (info.getFrom() != null && "recipe".equals(info.getFrom())) {
                                                        GoodsRouter.show(mActivity, Integer.parseInt(String.valueOf(array.get(1)))
                                                                , StringUtils2.nullToEmpty(info.getOriginalCookbookName()), 10);
                                                        return;
                                                    }
                                                    if (info.getFrom() != null && "couponCenter".equals(info.getFrom())) {
                                                        GoodsRouter.show(mActivity, Integer.parseInt(String.valueOf(array.get(1)))
                                                                , 36, StringUtils2.nullToEmpty(info.getMarkCode()), info.getCommodityRank());
                                                        return;
                                                    }
                                                    if (info.getFrom() != null && "accountCards".equals(info.getFrom())) {
                                                        GoodsRouter.show(mActivity, Integer.parseInt(String.valueOf(array.get(1)))
                                                                , 48, StringUtils2.nullToEmpty(info.getMarkCode()), info.getCommodityRank());
                                                        return;
                                                    }
                                                    if (info.getFrom() != null && "热销榜单".equals(info.getFrom())) {
                                                        GoodsRouter.show(mActivity, Integer.parseInt(String.valueOf(array.get(1)))
                                                                , 99, StringUtils2.nullToEmpty(info.getMarkCode()), info.getCommodityRank());
                                                        return;
                                                    }
                                                }
                                                // Reached when element 2 parsed to null or its from
                                                // matched none of the values above. It opens the
                                                // product with code 10.
                                                GoodsRouter.show(mActivity, Integer.parseInt(String.valueOf(array.get(1))),
                                                        10);

                                            } else {
                                                GoodsRouter.show(mActivity, Integer.parseInt(String.valueOf(array.get(1))),
                                                        10);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            IoLogBuilder builder = new IoLogBuilder();
                                            builder.setScope("CommonWebInterfaceHandler")
                                                    .setFormatted("openNative：product");
                                            Knight.captureEvent(builder);
                                        }
                                    }
                                });

                            }
                            break;
                        case "category":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Posts event code 4 on EventBus instead of opening a screen
                                    // directly.
                                    EventBus.getDefault().post(new CodeValue(4));
                                }
                            });
                            break;
                        case "order":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    UserOrderAllViewPagerFragment.launch(mActivity);

                                }
                            });
                            break;
                        case "recharge":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    try {
                                        // Element 1 should be an object such as {"amount":100}. If
                                        // it is missing or not an object, the exception is
                                        // captured and the recharge screen still opens, with an
                                        // empty bundle.
                                        bundle.putInt("amount", ((JSONObject) array.get(1)).getInt("amount"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        IoLogBuilder builder = new IoLogBuilder();
                                        builder.setScope("CommonWebInterfaceHandler")
                                                .setFormatted("openNative：recharge");
                                        Knight.captureEvent(builder);
                                    }
                                    AppContext.getInstance().setRetryCount(3);
                                    UserRechargeViewPagerFragment.showRecharge(mActivity, bundle);
                                }
                            });
                            break;
                        case "signIn":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Element 1 is optional. When present, its text is parsed
                                        // with Gson as an object.
                                        String registerType = null;
                                        if (array.length() > 1) {
                                            registerType = array.get(1).toString();
                                        }
                                        if (registerType != null) {

                                            JsonObject jsonObject = new Gson().fromJson(registerType, JsonObject.class);
                                            if (jsonObject.has("RegisterType")) {
                                                // JsonElement.toString keeps the JSON form, so a
                                                // string value such as "sms" is stored with its
                                                // quotes, as "\"sms\"".
                                                AppContext.putString("RegisterType", jsonObject.get("RegisterType").toString());
                                                Log.e("###########", "registerType:" + jsonObject.get("RegisterType").toString());
                                            }
                                            if (jsonObject.has("Activity")) {
                                                // The Activity value is stored as JSON object text.
                                                AppContext.putString("Activity", jsonObject.getAsJsonObject("Activity").toString());
                                                Log.e("###########", "Activity:" + jsonObject.getAsJsonObject("Activity").toString());
                                            }

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        IoLogBuilder builder = new IoLogBuilder();
                                        builder.setScope("CommonWebInterfaceHandler")
                                                .setFormatted("openNative：signIn");
                                        Knight.captureEvent(builder);
                                    }
                                    //用户注销
                                    AccountHelper.logout(mActivity);
                                    EventBus.getDefault().post(new CodeValue(209));
                                    LoginActivity.startLogin(mActivity);
                                }
                            });
                            break;
                        case "coupon":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    UserCouponViewPagerFragment.open(mActivity);
                                }
                            });
                            break;
                        case "couponProducts":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The coupon path needs at least 4 elements. Elements 2
                                        // and 3 are used only when org.json parsed them as
                                        // Integer. For example, ["couponProducts",7,1001,3] opens
                                        // coupon 1001, batch 3, while a quoted "1001" or 1001.0 is
                                        // skipped.
                                        if (array.length() >= 4) {
                                            CouponInfo couponInfo = new CouponInfo();
                                            if (array.get(2) instanceof Integer) {
                                                couponInfo.setCouponId(array.getInt(2));
                                            }
                                            if (array.get(3) instanceof Integer) {
                                                couponInfo.setCouponBatch(array.getInt(3));
                                            }
                                            // The coupon list opens only when both ids were set.
                                            // Otherwise execution falls through to the plain goods
                                            // list below.
                                            if (couponInfo.getCouponId() != null && couponInfo.getCouponBatch() != null) {
                                                CouponGoodListFragment.launch(4, mActivity, 3, couponInfo.getCouponId(), couponInfo.getCouponBatch());
                                                return;
                                            }
                                        }
                                        // The fallback uses element 1 as the list id, the same way
                                        // the "products" case does.
                                        if (array.length() >= 2) {
                                            GoodsListFragment.launch(mActivity, 2, Integer.parseInt(String.valueOf(array.get(1))), "商品列表");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        IoLogBuilder builder = new IoLogBuilder();
                                        builder.setScope("CommonWebInterfaceHandler")
                                                .setFormatted("openNative：couponProducts");
                                        Knight.captureEvent(builder);
                                    }
                                }
                            });
                            break;
                        case "unlockPayPwd":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Both pay-password entries open the same fragment, with mode
                                    // 2 here and 1 for findPayPwd.
                                    UserPayPwdGetBackFragment.start(mActivity, 2);
                                }
                            });
                            break;
                        case "findPayPwd":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    UserPayPwdGetBackFragment.start(mActivity, 1);
                                }
                            });
                            break;
                        case "bindAccountCards":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Opens the account card exchange screen with the title
                                    // "shopping card list".
                                    AccountCardExchangeFragment.start(mActivity, "购物卡列表");
                                }
                            });
                            break;
                        case "products_reviews_gotoRefunds":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {

                                    UserGoodsListCanRCFragment.start(mActivity);
                                }
                            });
                            break;
                        case "address":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    UserAddressManagerFragment.start(mActivity);
                                }
                            });
                            break;
                        case "point":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Opens the points screen with the flag set to true.
                                    UserPointsViewPagerFragment.showPoints(mActivity, true);
                                }
                            });
                            break;
                        case "orderdetail":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Element 1 is the order id. A missing element throws
                                        // JSONException and a non-numeric one throws
                                        // NumberFormatException; both are captured. The empty
                                        // string and 999 are passed as fixed values.
                                        UserOrderDetailFragment.Companion.show(mActivity, Integer.parseInt(String.valueOf(array.get(1))), "", 999);

                                    } catch (JSONException | NumberFormatException e) {
                                        e.printStackTrace();
                                        IoLogBuilder builder = new IoLogBuilder();
                                        builder.setScope("CommonWebInterfaceHandler")
                                                .setFormatted("openNative：orderdetail");
                                        Knight.captureEvent(builder);
                                    }

                                }
                            });
                            break;
                        case "homePage":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Posts event code 5 on EventBus, the same way "category"
                                    // posts 4.
                                    EventBus.getDefault().post(new CodeValue(5));
                                }
                            });
                            break;
                        case "profile":
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Opens the profile screen through start3 with only the
                                    // activity.
                                    MyInformationDetailActivity.start3(mActivity);
                                }
                            });
                            break;

                        default:
                            break;

                    }
                }
            } catch (Exception e) {
                // Logged as "openNative" only for failures before or during scheduling. Failures
                // inside posted runnables are handled or missed by those runnables themselves.
                e.printStackTrace();
                IoLogBuilder builder = new IoLogBuilder();
                builder.setScope("CommonWebInterfaceHandler")
                        .setFormatted("openNative");
                Knight.captureEvent(builder);
            }
        }
    };

    /**
     * Returns the same bridge instance on every call. Every bridge method on it shares this
     * handler's fields, including the cached share payload.
     */
    public Object getHtmlObject() {
        return insertObj;
    }
}
