/*
 * Implements ShareService by sharing a web-page card, made from the given title, URL, text and
 * icon, through DordavioShare. Type 1 sends it to a WeChat chat and type 2 to WeChat Moments. One
 * listener instance serves every share. It ignores both completion and cancellation and acts only
 * on errors. When an error comes from a platform whose client app is not valid, it posts a toast
 * on the main thread naming the missing app, for QQ and QZone or for the two WeChat targets.
 */
package com.quarefen.tastyfood;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.dordavio.share.DordavioShare;
import com.dordavio.share.params.media.WebPageObject;
import com.dordavio.share.platform.SocializePlatform;

import java.util.HashMap;

import unnamed.ShareService;

public class ShareHelper implements ShareService {


    @Override
    public void shareWeb(String title, String url, String content, String shareIcon, int type) {

        // Any type other than 1 or 2 falls through both cases, so nothing is shared and nothing is
        // reported.
        switch (type) {
            case 1:
                // 分享给好友
                DordavioShare.share(new WebPageObject(url, content, title, shareIcon, null, ""),
                        SocializePlatform.WECHAT_SESSION, platformListener);
                break;
            case 2:
                // 分享朋友圈
                DordavioShare.share(new WebPageObject(url, content, title, shareIcon, null, ""),
                        SocializePlatform.WECHAT_MOMENTS, platformListener);
                break;
        }
    }

    /**
     * 平台回调
     */
    PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // Errors from a platform whose client is valid are dropped without any message.
            if (!platform.isClientValid()) {
                // The match is on exact platform name strings, and any other name gets no toast.
                switch (platform.getName()) {

                    case "QQ":
                    case "QZone":
                        // A toast has to be shown on the main thread, so the message is posted to
                        // the main looper instead of being shown from the callback's thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again when the posted task runs, so no toast appears if
                                // the client has become valid in the meantime.
                                if (!platform.isClientValid()) {
                                    AppContext.showToast("您未安装QQ");
                                }
                            }
                        });
                        break;

                    case "WechatMoments":
                    case "Wechat":
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (!platform.isClientValid()) {
                                    AppContext.showToast("您未安装微信");
                                }
                            }
                        });
                        break;

                }
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {

        }

    };


}
