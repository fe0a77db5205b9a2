/*
 * Bottom-sheet dialog that shares the product described by a GoodsView to one of four targets.
 * Tapping the WeChat friend entry requests mini-program share data and shares it to a WeChat
 * session. The other three entries set the shared platform field and request an image URL, which
 * shareWebPage shares as an image to that platform. The optional GoodsShareCallback gets
 * onShareStart when a request begins and onShareEnd when its callback finishes. Both paths send a
 * "share" analytics event built from the product info.
 */
package com.quarefen.tastyfood.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.GoodsView;
import com.quarefen.tastyfood.bean.kotlin.ProductShareInfo;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.share.DordavioShare;
import com.dordavio.share.params.media.ImageObject;
import com.dordavio.share.params.media.MiniProgramObject;
import com.dordavio.share.platform.SocializePlatform;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品分享dialog(微信小程序)
 */

public class GoodsShareDialog2 extends Dialog {

    private LinearLayout weChatFriendLayout;

    private LinearLayout weChatMomentsLayout;//微信朋友圈

    private LinearLayout qqLayout;

    private LinearLayout qqZoneLayout;//qq空间

    private TextView cancelButton;//取消分享

    private Context context;

    private GoodsShareCallback shareListener;

    /**
     * Every request, event and mini-program path reads the product id from
     * goodsView.getProductInfo().
     */
    private GoodsView goodsView;//商品信息

    /**
     * Target for the image-share path. Click handlers set it before requestShareInfo, and
     * shareWebPage reads it only when the response arrives. The WeChat friend entry never sets it.
     */
    private SocializePlatform platform = SocializePlatform.WECHAT_SESSION;

    /**
     * Views are built immediately, so the goods and listener must be given here; the listener may
     * be null.
     */
    public GoodsShareDialog2(Context context, GoodsView goodsView, GoodsShareCallback shareListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.goodsView = goodsView;
        this.shareListener = shareListener;
        initView(context);
    }

    /**
     * Inflates the share layout, wires each entry's click handler, then fits the window to the
     * display width at the bottom of the screen.
     */
    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_share_goods_layout, null);
        weChatFriendLayout = (LinearLayout) contentView.findViewById(R.id.llWeiXinFriend);
        weChatFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then signals the start of the share. This entry takes the
                // mini-program path regardless of the platform field.
                GoodsShareDialog2.this.dismiss();
                if (shareListener != null) {
                    shareListener.onShareStart();
                }

                // The result arrives in miniProgramCallback, which calls onShareEnd in onComplete.
                ApiRequests.requestProductPic(miniProgramCallback, goodsView.getProductInfo().getProductId());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        weChatMomentsLayout = (LinearLayout) contentView.findViewById(R.id.llWeiXinCycle);
        weChatMomentsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // trackShareClick sends a click event right away through trackViewAppClick, before
                // the auto-track call below also reports the click.
                trackShareClick(weChatMomentsLayout, "微信朋友圈");

                GoodsShareDialog2.this.dismiss();
                // Must be set before requestShareInfo, because shareWebPage reads it
                // asynchronously.
                platform = SocializePlatform.WECHAT_MOMENTS;//微信朋友圈
                requestShareInfo();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        qqLayout = (LinearLayout) contentView.findViewById(R.id.llQQ);
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                trackShareClick(qqLayout, "QQ");

                GoodsShareDialog2.this.dismiss();
                platform = SocializePlatform.QQ_SESSION;//QQ
                requestShareInfo();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        qqZoneLayout = (LinearLayout) contentView.findViewById(R.id.llQQSpace);
        qqZoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsShareDialog2.this.dismiss();
                // The platform is set before tracking here; trackShareClick does not read it, so
                // the order does not matter.
                platform = SocializePlatform.QQ_ZONE;//qq空间

                trackShareClick(qqZoneLayout, "QQ空间");

                requestShareInfo();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelButton = (TextView) contentView.findViewById(R.id.tvCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsShareDialog2.this.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Window width equals the display width, height is MATCH_PARENT, and BOTTOM gravity places
        // the sheet at the screen bottom.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getHeight();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                display.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.Dialog_Anim_Style);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // An outside tap dismisses without starting any request or calling onShareStart.
        setCanceledOnTouchOutside(true);
        setContentView(contentView, params);
    }

    /**
     * Starts progress and requests the product picture with QR code. shareStartCallback ends
     * progress and passes a non-empty response to shareWebPage.
     */
    private void requestShareInfo() {
        if (shareListener != null) {
            shareListener.onShareStart();
        }
        ApiRequests.requestProductPicWithQr(shareStartCallback, goodsView.getProductInfo().getProductId());
    }

    /**
     * 分享图片
     */
    private void shareWebPage(String imgUrl) {

        // Maps the current platform to the analytics label, and any other value leaves it empty.
        // Example: the moments entry sets WECHAT_MOMENTS, which yields "微信朋友圈".
        String shareMethod = "";

        switch (platform) {

            case WECHAT_MOMENTS://微信朋友圈
                shareMethod = "微信朋友圈";
                break;

            case WECHAT_SESSION://微信
                shareMethod = "微信";
                break;

            case QQ_SESSION://QQ
                shareMethod = "QQ";
                break;

            case QQ_ZONE://qq空间
                shareMethod = "QQ空间";
                break;

        }

        // Analytics errors are caught and logged so sharing continues. The event is sent before
        // the null check on imgUrl.
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("pageType", "商品");
            properties.put("prePosition", "商品详情");
            properties.put("page", 41);
            properties.put("commodityID", goodsView.getProductInfo().getProductId());
            properties.put("commodityName", goodsView.getProductInfo().getProductName());
            // Uses the default money when getPeriodMoney1() is null, otherwise its double value.
            // For example, a period money of 9.90 is recorded as 9.9.
            properties.put("sellingPrice", goodsView.getProductInfo().getPeriodMoney1() == null ? goodsView.getProductInfo().getDefaultMoney() : goodsView.getProductInfo().getPeriodMoney1().doubleValue());
            properties.put("shareMethod", shareMethod);

            SensorsTracker.trackEvent("share", SensorsTracker.mapToJsonWithModule(properties));

        } catch (Exception e) {
            Log.e("share", e.getMessage());
        }

        // A null URL shows a toast and shares nothing.
        if (imgUrl == null) {
            AppContext.showToast("无法分享~");
            return;
        }

        // The response string is used directly as the image URL.
        ImageObject object = new ImageObject(imgUrl);
        DordavioShare.INSTANCE.shareImage(object, platform, platformActionListener);
        dismiss();
    }

    /**
     * 分享回调的函数对象
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        // Share-library result callbacks; completion and cancellation are only logged.
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
            Log.i("AppShare", "onComplete");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.i("AppShare", "onError：" + throwable.getMessage());
            Log.i("AppShare", "onError：" + Log.getStackTraceString(throwable));

            // Shows the toast on the main thread. It does so only for an invalid client named
            // Wechat, WechatMoments or QQ, so a QZone error shows no toast.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!platform.isClientValid()) {
                        switch (platform.getName()) {
                            case "Wechat":
                            case "WechatMoments":
                                AppContext.showToast("您未安装微信");
                                break;

                            case "QQ":
                                AppContext.showToast("您未安装QQ");
                                break;

                        }
                    }
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.e("GoodDetailShare", "取消分享");
        }
    };

    /**
     * Picture-with-QR callback. onShareEnd runs on success and on failure, and only a non-null,
     * non-empty response is shared.
     */
    private ApiCallback shareStartCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            if (shareListener != null) {
                shareListener.onShareEnd();
            }
            if (response == null || response.isEmpty()) {
                return;
            }
            shareWebPage(response);
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorType) {
            super.onFailure(errorNo, strMsg, errorType);
            if (shareListener != null) {
                shareListener.onShareEnd();
            }
        }
    };


    /**
     * Mini-program callback. It records the analytics event, then builds a mini-program share from
     * the parsed response and sends it to a WeChat session.
     */
    private ApiCallback miniProgramCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {

            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "商品");
                properties.put("prePosition", "商品详情");
                properties.put("page", 41);
                properties.put("commodityID", goodsView.getProductInfo().getProductId());
                properties.put("commodityName", goodsView.getProductInfo().getProductName());
                properties.put("sellingPrice", goodsView.getProductInfo().getPeriodMoney1() == null ? goodsView.getProductInfo().getDefaultMoney() : goodsView.getProductInfo().getPeriodMoney1().doubleValue());
                properties.put("shareMethod", "微信");

                SensorsTracker.trackEvent("share", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("share", e.getMessage());
            }

            // The title, description, web page URL and picture URL of ProductShareInfo feed the
            // mini-program object.
            ProductShareInfo shareInfo = GsonUtils2.fromJson(ProductShareInfo.class, response);

            // The page path carries the product id, so id 123 gives
            // "pages/product/index?id=123&..." followed by fixed parameters. The type is TEST when
            // AppSettings.debug is set, otherwise RELEASE.
            MiniProgramObject miniProgramObject = new MiniProgramObject(shareInfo.getTitle(),
                    shareInfo.getDescription(), shareInfo.getWebPageUrl(), shareInfo.getPicUrl(), null, null,
                    "pages/product/index?id=" + goodsView.getProductInfo().getProductId() + "&RegisterType=3068&_c=rMb7pGIl&from=productShare",
                    AppSettings.debug ? MiniProgramObject.MiniProgramType.TEST: MiniProgramObject.MiniProgramType.RELEASE);
            DordavioShare.INSTANCE.shareMiniProgram(miniProgramObject,SocializePlatform.WECHAT_SESSION,platformActionListener);

        }

        // Progress ends here in onComplete, not in onSuccess and onFailure as in
        // shareStartCallback.
        @Override
        public void onComplete() {
            super.onComplete();
            if (shareListener != null) {
                shareListener.onShareEnd();
            }
        }
    };

    /**
     * Builds fixed business, module, router and component ids plus "shareMethod=<name>" and the
     * current time. It then sends them as a click event for the view through trackViewAppClick.
     */
    public void trackShareClick(View view, String shareMethod) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("businessId", 3);
            jsonObject.put("moduleId", 4);
            jsonObject.put("routerId", 5);
            jsonObject.put("componentId", "41");
            jsonObject.put("extra", "shareMethod=" + shareMethod);
            jsonObject.put("timestampNow", System.currentTimeMillis());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAPI.sharedInstance().trackViewAppClick(view, jsonObject);
    }

    /**
     * Host hooks: onShareStart when a share request begins, onShareEnd when its callback finishes.
     */
    public interface GoodsShareCallback {
        void onShareStart();

        void onShareEnd();
    }
}
