/*
 * Shows a bottom-anchored share sheet with WeChat, WeChat Moments, QQ and QZone buttons plus a
 * cancel button. Each platform button closes the sheet, stores its target in selectedPlatform and
 * calls share, which wraps the constructor's string as an ImageObject and sends it through
 * DordavioShare with shareListener as the callback. The listener logs each outcome, and it shows a
 * toast only when an error comes from a QQ or WeChat client that is not valid.
 */
package com.quarefen.tastyfood.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.share.DordavioShare;
import com.dordavio.share.params.media.ImageObject;
import com.dordavio.share.platform.SocializePlatform;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsShareDialog extends Dialog {
    private LinearLayout weChatFriendLayout;
    private LinearLayout weChatCircleLayout;
    private LinearLayout qqLayout;
    private LinearLayout qqZoneLayout;
    private TextView cancelView;

    private Context context;

    private String shareText;
    /**
     * share is private and is called only from the four platform buttons, each of which overwrites
     * this first, so share never reads the initial value.
     */
    private SocializePlatform selectedPlatform = SocializePlatform.WECHAT_SESSION;

    /**
     * Passed to every DordavioShare.shareImage call and shared by all four platforms.
     */
    PlatformActionListener shareListener = new PlatformActionListener() {

        public void onCancel(Platform platform, int action) {
            Log.e("GoodDetailShare", "取消分享");
        }

        public void onError(final Platform platform, int action, Throwable t) {
            Log.i("DemoShare", "onError：" + t.getMessage());
            Log.i("DemoShare", "onError：" + Log.getStackTraceString(t));
            // Posting to the main looper runs the client check and the toast on the UI thread,
            // whichever thread reports the error.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    // Only an invalid client is reported. Platform names other than QQ, Wechat and
                    // WechatMoments, including QZone, get no toast, and any other error is only
                    // logged.
                    if (!platform.isClientValid()) {
                        switch (platform.getName()) {
                            case "QQ":
                                AppContext.showToast("您未安装QQ");
                                break;
                            case "Wechat":
                            case "WechatMoments":
                                AppContext.showToast("您未安装微信");
                                break;

                        }

                    }

                }
            });

        }

        public void onComplete(Platform platform, int action,
                               HashMap<String, Object> res) {
            Log.i("DemoShare", "onComplete");
        }

    };


    public GoodsShareDialog(Context context, String shareText) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.shareText = shareText;
        // The view is set up in the constructor, so the buttons work as soon as the dialog is
        // shown.
        setupView(context);
    }

    private void setupView(Context context) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_custom_share_goods_layout, null);

        weChatFriendLayout = (LinearLayout) view.findViewById(R.id.llWeiXinFriend);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shareMethod", "微信");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        weChatCircleLayout = (LinearLayout) view
                .findViewById(R.id.llWeiXinCycle);
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("shareMethod", "朋友圈");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        qqLayout = (LinearLayout) view.findViewById(R.id.llQQ);
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("shareMethod", "QQ");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        qqZoneLayout = (LinearLayout) view.findViewById(R.id.llQQSpace);

        weChatFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                selectedPlatform = SocializePlatform.WECHAT_SESSION;
                // The constructor's string is passed to share, which uses it as the image path.
                share(shareText);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        weChatCircleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recordShareClick(weChatCircleLayout, "微信朋友圈");
                dismiss();
                // The choice is stored here. share() reads selectedPlatform when it runs.
                selectedPlatform = SocializePlatform.WECHAT_MOMENTS;
                share(shareText);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordShareClick(qqLayout, "QQ");
                dismiss();
                selectedPlatform = SocializePlatform.QQ_SESSION;
                share(shareText);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        qqZoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                selectedPlatform = SocializePlatform.QQ_ZONE;
                recordShareClick(qqZoneLayout, "QQ空间");
                share(shareText);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelView = (TextView) view.findViewById(R.id.tvCancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The sheet slides from the bottom with the dialog animation style. An empty
        // BitmapDrawable gives the window a background that draws nothing, and a touch outside
        // cancels it.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.Dialog_Anim_Style);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        this.setCanceledOnTouchOutside(true);
        this.setContentView(view, layoutParams);
    }

    public void recordShareClick(View shareLayout, String platform) {
    }


    private void share(String imagePath) {
        // All four supported platforms take the same path. Any other SocializePlatform value skips
        // the share and only dismisses.
        switch (selectedPlatform) {
            case WECHAT_SESSION:
            case QQ_SESSION:
            case QQ_ZONE:
            case WECHAT_MOMENTS:
                //图片分享
                if (imagePath == null) {
                    AppContext.showToast("无法分享~");
                    return;
                }
                ImageObject object = new ImageObject(imagePath);
                DordavioShare.INSTANCE.shareImage(object, selectedPlatform, shareListener);
                break;
        }
        // The buttons have already dismissed the sheet before calling share, so this call closes
        // it on any route that did not return early.
        dismiss();

    }


}
