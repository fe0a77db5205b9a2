/*
 * Shows a full-screen, centred dialog that previews an order image and offers three ways to pass
 * the order on: sending the image through the share SDK's chat-session target, opening an SMS
 * composer prefilled with the text, or copying the text to the clipboard. The constructor stores
 * the image URL and text before init runs, because the click handlers read those fields later.
 * Every action, and the cancel button, ends by dismissing the dialog.
 */
package cn.sharesdk.onekeyshare.themes.classic;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.DensityUtil;
import com.dordavio.share.DordavioShare;
import com.dordavio.share.params.media.ImageObject;
import com.dordavio.share.platform.SocializePlatform;

import java.util.HashMap;

public class OrderInfoShareDialog extends Dialog {
    /**
     * imgUrl feeds both the preview image and the shared image object; shareText feeds the SMS
     * body and the clipboard.
     */
    private String imgUrl, shareText;
    /**
     * Kept so the SMS click handler can start an activity after the constructor returns.
     */
    private Context mContext;

    public OrderInfoShareDialog(Context context, String imgUrl, String shareText) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.imgUrl = imgUrl;
        this.shareText = shareText;
        init(context);
    }

    private void init(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_orderinfo_share_layout, null);
        TextView tvCancel = dialogView.findViewById(com.dordavio.share.R.id.tvCancel);
        ScrollView ScrollView = dialogView.findViewById(R.id.svShareContent);
        LinearLayout llWeChat = dialogView.findViewById(R.id.llWeChat);
        LinearLayout llMessage = dialogView.findViewById(R.id.llMessage);
        LinearLayout llCopy = dialogView.findViewById(R.id.llCopy);
        ImageView ivShareContent = dialogView.findViewById(R.id.ivShareContent);
        View touchOutside = dialogView.findViewById(com.lxj.xpopup.R.id.touch_outside);

        // Starts the preview at its top when the dialog opens.
        ScrollView.smoothScrollTo(0, 0);

        // 仅拦截点击，不关闭对话框
        touchOutside.setOnClickListener(v -> {
        });
        // Passed to the share call; only onError acts, while completion and cancel are ignored.
        PlatformActionListener platformActionListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Posts to the main looper so the toast runs on the UI thread, whatever thread
                // reports the error.
                Handler mHandler = new Handler(Looper.getMainLooper());

                mHandler.post(new Runnable() {

                    public void run() {
                        // A toast appears only when the platform reports its client is not valid;
                        // other share errors produce no message.
                        if (platform.isClientValid() == false) {
                            AppContext.showToast("您未安装微信");
                        }
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        };

        llWeChat.setOnClickListener(v -> {
            try {
                ImageObject mediaObject = new ImageObject(imgUrl);
                DordavioShare shareInstance = DordavioShare.INSTANCE;
                shareInstance.share(mediaObject, SocializePlatform.WECHAT_SESSION, platformActionListener);
            } catch (Exception e) {
                AppContext.showToast("分享失败");
            } finally {
                // Runs whether the share call returned or threw, so the dialog closes before the
                // asynchronous result reaches the listener.
                dismiss();
            }
        });

        llMessage.setOnClickListener(v -> {
            // ACTION_VIEW with this MIME type asks for a messaging app, and the sms_body extra
            // prefills its text.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("sms_body", shareText);
            try {
                mContext.startActivity(sendIntent);
            } catch (ActivityNotFoundException e) {
                AppContext.showToast("分享失败");
            }
            // Placed after the catch, so the dialog closes even when no app can handle the intent.
            dismiss();
        });

        // 加载分享图片
        AppContext.loadImageDefault(ivShareContent, imgUrl);

        // 复制功能
        llCopy.setOnClickListener(view -> {
            try {
                DensityUtil.copyToClipboard(shareText);
                // The success toast also warns that the copied order text holds personal and
                // payment details.
                AppContext.showToast("复制成功：订单信息中含有个人隐私及财产信息 ～请谨慎操作！");
            } catch (Exception e) {
                AppContext.showToast("复制失败!");
            }
            dismiss();
        });

        tvCancel.setOnClickListener(v -> dismiss());
        // The window is configured after the content view is set; if getWindow returns null,
        // gravity, size, animation and background are all left at their defaults.
        setContentView(dialogView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both dimensions use MATCH_PARENT, so the dialog window covers the whole screen.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            this.getWindow().setWindowAnimations(R.style.Dialog_Anim_Style);
            window.setAttributes(lp);
            // An empty BitmapDrawable replaces the default dialog background behind the layout.
            this.getWindow().setBackgroundDrawable(new BitmapDrawable());
            this.setCanceledOnTouchOutside(true);
        }
    }

}
