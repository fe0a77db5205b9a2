/*
 * Handles the callbacks that WeChat, through ShareSDK's handler activity, makes when it sends a
 * message to this app. A request carrying mini-program extra data brings up the app's own launch
 * entry and toasts the attached extension info. A show-message request only toasts that info. Both
 * callbacks ignore null messages.
 */
package com.dordavio.share.wxapi;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 * 微信客户端回调activity
 */
public class WXEntryActivity extends WechatHandlerActivity {

    /**
     * 处理微信发出的向第三方应用请求app message
     * <p>
     * 收到小程序扩展消息时打开本应用，并以Toast展示扩展信息
     */
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            if (msg.wxminiprogram_ext_msg != null) {
                // Uses the package's launch intent, so the app opens at its normal entry activity.
                Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
                startActivity(iLaunchMyself);
                Log.e("ShareSDK", " WXEntryActivity onGetMessageFromWXReq ===> " + msg.wxminiprogram_ext_msg);
                // The toast needs an app extend object; with other media types only the relaunch
                // and the log happen.
                if (msg.mediaObject instanceof WXAppExtendObject) {
                    Toast.makeText(WXEntryActivity.this, ((WXAppExtendObject) msg.mediaObject).extInfo, android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 处理微信向第三方应用发起的消息
     * <p>
     * 将应用的自定义信息以Toast展示出来
     */
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // Media objects that are not WXAppExtendObject, including null, show nothing.
            if (msg.mediaObject != null && (msg.mediaObject instanceof WXAppExtendObject)) {
                WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
                Toast.makeText(WXEntryActivity.this, obj.extInfo, android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

}
