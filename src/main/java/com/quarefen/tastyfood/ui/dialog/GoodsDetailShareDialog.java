/*
 * Bottom-sheet dialog that shares one product to one of four targets, or is cancelled. Each target
 * click dismisses the dialog, calls beginShare on the optional ShareProgressCallback, and sends an
 * API request whose callback later calls endShare. The WeChat friend entry requests mini-program
 * share data and shares it to a WeChat session. The other three entries set the shared platform
 * field and request an image URL, which shareWebPage then shares as an image to that platform.
 * Both paths record a "share" analytics event built from productId and the GoodsDetail, and both
 * report share results to one PlatformActionListener.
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
import com.quarefen.tastyfood.bean.GoodsDetail;
import com.quarefen.tastyfood.bean.kotlin.ProductShareInfo;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.SensorHelperOfGoods;
import com.orhanobut.logger.Logger;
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
 * 商品分享dialog
 */

public class GoodsDetailShareDialog extends Dialog {

    private LinearLayout weChatFriendLayout;

    private LinearLayout weChatMomentsLayout;//微信朋友圈

    private LinearLayout qqLayout;

    private LinearLayout qqZoneLayout;//qq空间

    private TextView cancelButton;//取消分享

    private Context context;

    private ShareProgressCallback progressListener;

    /**
     * May be null; getProductName2 and getSellingPrice then return empty strings.
     */
    private GoodsDetail goodsDetail;//商品详情

    /**
     * Target for the image-share path. Click handlers set it before startShare, and shareWebPage
     * reads it only when the asynchronous response arrives, so it holds whichever target was
     * chosen last. No click handler sets the default WECHAT_SESSION.
     */
    private SocializePlatform platform = SocializePlatform.WECHAT_SESSION;

    /**
     * Passed in separately from goodsDetail, and used for every API request, analytics event and
     * mini-program path.
     */
    private int productId;

    /**
     * All views are built here at once, so the goods data and listener must be given now; the
     * progress listener may be null.
     */
    public GoodsDetailShareDialog(Context context, GoodsDetail goodsDetail, int productId, ShareProgressCallback progressListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.goodsDetail = goodsDetail;
        this.productId = productId;
        this.progressListener = progressListener;
        initView(context);
    }

    /**
     * Inflates the share layout and attaches analytics properties and click handlers to each
     * entry, then sizes the window to the display width and anchors it at the bottom.
     */
    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_share_goods_layout, null);
        weChatFriendLayout = (LinearLayout) contentView.findViewById(R.id.llWeiXinFriend);
        // Extra analytics data for the WeChat friend entry; a JSONException from put is only
        // printed.
        JSONObject weChatObj = new JSONObject();
        try {
            weChatObj.put("shareMethod", "微信");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Attaches component 41 and this share method to the view. The next two entries do the
        // same with their own method names, while the QQ Zone entry gets properties only from
        // trackShareClick when clicked.
        SensorHelperOfGoods.setComponentViewPropertiesWithExtra(weChatFriendLayout, 41, weChatObj);

        weChatMomentsLayout = (LinearLayout) contentView.findViewById(R.id.llWeiXinCycle);
        JSONObject friendObj = new JSONObject();
        try {
            friendObj.put("shareMethod", "朋友圈");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorHelperOfGoods.setComponentViewPropertiesWithExtra(weChatMomentsLayout, 41, friendObj);

        qqLayout = (LinearLayout) contentView.findViewById(R.id.llQQ);
        JSONObject qqObj = new JSONObject();
        try {
            qqObj.put("shareMethod", "QQ");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorHelperOfGoods.setComponentViewPropertiesWithExtra(qqLayout, 41, qqObj);

        qqZoneLayout = (LinearLayout) contentView.findViewById(R.id.llQQSpace);

        weChatFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the request so the sheet is gone while beginShare shows
                // progress. This entry takes the mini-program path and neither reads nor sets the
                // platform field.
                GoodsDetailShareDialog.this.dismiss();

                if (progressListener != null) {
                    progressListener.beginShare();
                }
                // The result arrives in miniProgramCallback, which ends progress in onComplete.
                ApiRequests.requestProductPic(miniProgramCallback, getProductId());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        weChatMomentsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the analytics properties on the view before the auto-track call below
                // reports the click.
                trackShareClick(weChatMomentsLayout, "微信朋友圈");

                GoodsDetailShareDialog.this.dismiss();
                // Must be set before startShare, because shareWebPage reads it when the response
                // comes back.
                platform = SocializePlatform.WECHAT_MOMENTS;//微信朋友圈
                startShare();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackShareClick(qqLayout, "QQ");

                GoodsDetailShareDialog.this.dismiss();
                platform = SocializePlatform.QQ_SESSION;//QQ
                startShare();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        qqZoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform is set before the analytics call here, unlike the two entries
                // above; trackShareClick does not read it, so the order does not matter.
                GoodsDetailShareDialog.this.dismiss();
                platform = SocializePlatform.QQ_ZONE;//qq空间

                trackShareClick(qqZoneLayout, "QQ空间");

                startShare();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelButton = (TextView) contentView.findViewById(R.id.tvCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailShareDialog.this.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The window takes the full display width and MATCH_PARENT height; with BOTTOM gravity the
        // sheet sits at the bottom of the screen.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getHeight();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                display.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.Dialog_Anim_Style);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // An outside tap only dismisses; no request starts and beginShare is not called.
        setCanceledOnTouchOutside(true);
        setContentView(contentView, params);
    }


    private int getProductId(){
        return productId;
    }

    /**
     * Walks GoodsDetail, then price and base info, then info, checking each level for null; any
     * missing level gives an empty string.
     */
    private String getProductName2(){
        if (goodsDetail != null && goodsDetail.getPriceAndBaseInfo() != null && goodsDetail.getPriceAndBaseInfo().getInfo() != null) {
            return goodsDetail.getPriceAndBaseInfo().getInfo().getProductName();
        }

        return "";
    }

    /**
     * Same null-checked walk as getProductName2, ending at the price object instead of the info
     * object.
     */
    private String getSellingPrice(){
        if (goodsDetail != null && goodsDetail.getPriceAndBaseInfo() != null && goodsDetail.getPriceAndBaseInfo().getPrice() != null) {
            return goodsDetail.getPriceAndBaseInfo().getPrice().getPrice();
        }

        return "";
    }


    /**
     * Entry point for image sharing. It starts progress and requests the product picture with QR
     * code. shareInfoCallback ends progress and passes a non-empty response to shareWebPage.
     */
    private void startShare() {
        if (progressListener != null) {
            progressListener.beginShare();
        }
        ApiRequests.requestProductPicWithQr(shareInfoCallback, getProductId());
    }

    /**
     * 分享图片
     */
    private void shareWebPage(String imgUrl) {

        // Maps the current platform to the analytics label, and any other enum value leaves it
        // empty. Example: after the QQ entry is tapped, platform is QQ_SESSION and the label is
        // "QQ".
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

        // Analytics errors are caught and logged so the share below still runs. The event is
        // recorded before the imgUrl check, so it is sent even when the URL is null.
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("pageType", "商品");
            properties.put("prePosition", "商品详情");
            properties.put("page", 41);
            properties.put("commodityID", getProductId());
            properties.put("commodityName", getProductName2());
            properties.put("sellingPrice", getSellingPrice());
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

        // The response string itself is used as the image URL.
        ImageObject object = new ImageObject(imgUrl);
        DordavioShare.INSTANCE.shareImage(object, platform, platformActionListener);

        // Dismisses again; the click handler has already dismissed the dialog.
        dismiss();
    }

    /**
     * 分享回调的函数对象
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        // Result callbacks from the share library; completion and cancellation are only logged.
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
            Log.i("AppShare", "onComplete");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.i("AppShare", "onError：" + throwable.getMessage());
            Log.i("AppShare", "onError：" + Log.getStackTraceString(throwable));

            // Posts to the main thread so the toast shows there, whatever thread reports the
            // error. A toast appears only when the client is not valid and the platform name is
            // Wechat, WechatMoments or QQ, so a QZone error shows none.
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
     * Handles the picture-with-QR request. Progress ends on success and on failure, and only a
     * non-null, non-empty response reaches shareWebPage.
     */
    private ApiCallback shareInfoCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            if (progressListener != null) {
                progressListener.endShare();
            }
            if (response == null || response.isEmpty()) {
                return;
            }
            shareWebPage(response);
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorType) {
            super.onFailure(errorNo, strMsg, errorType);
            if (progressListener != null) {
                progressListener.endShare();
            }
        }
    };

    /**
     * Handles the mini-program request. It records the analytics event, parses the response into
     * ProductShareInfo, and shares it to a WeChat session; a null parse result stops before
     * sharing.
     */
    private ApiCallback miniProgramCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {

            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "商品");
                properties.put("prePosition", "商品详情");
                properties.put("page", 41);
                properties.put("commodityID", getProductId());
                properties.put("commodityName", getProductName2());
                properties.put("sellingPrice", getSellingPrice());
                properties.put("shareMethod", "微信");

                SensorsTracker.trackEvent("share", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Logger.e("share", e.getMessage());
            }

            ProductShareInfo shareInfo = GsonUtils2.fromJson(ProductShareInfo.class, response);
            if (shareInfo == null) {
                return;
            }

            // The page path embeds the product id, so id 123 gives
            // "pages/product/index?id=123&..." followed by fixed parameters. The type is TEST when
            // AppSettings.debug is set, otherwise RELEASE.
            MiniProgramObject miniProgramObject = new MiniProgramObject(shareInfo.getTitle(),
                    shareInfo.getDescription(), shareInfo.getWebPageUrl(), shareInfo.getPicUrl(), null, null,
                    "pages/product/index?id=" + getProductId() + "&RegisterType=3068&_c=rMb7pGIl&from=productShare",
                    AppSettings.debug ? MiniProgramObject.MiniProgramType.TEST: MiniProgramObject.MiniProgramType.RELEASE);
            DordavioShare.INSTANCE.shareMiniProgram(miniProgramObject,SocializePlatform.WECHAT_SESSION,platformActionListener);

        }

        // Progress ends in onComplete here, not in onSuccess and onFailure as in
        // shareInfoCallback.
        @Override
        public void onComplete() {
            super.onComplete();
            if (progressListener != null) {
                progressListener.endShare();
            }
        }
    };

    /**
     * Sets view properties for auto-tracked clicks: fixed business, module and router ids,
     * component "41", the method as "shareMethod=<name>", and the current time in milliseconds.
     * Callers run it before trackViewOnClick so the properties are in place.
     */
    public void trackShareClick(View view, String shareMethod){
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

        SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject);
    }

    /**
     * Lets the host show and hide progress. beginShare is called when a share request starts, and
     * endShare when its callback finishes.
     */
    public interface ShareProgressCallback {
        void beginShare();

        void endShare();
    }
}
