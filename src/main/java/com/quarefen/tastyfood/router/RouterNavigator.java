/*
 * Takes a router url and either posts a CodeValue event on EventBus or asks RouterHelper to open a
 * page, depending on which routerId the url contains.
 */
package com.quarefen.tastyfood.router;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dordavio.router.RouterHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class RouterNavigator {
    /**
     * 按 url 中的 routerId 发送事件或跳转页面
     */
    public static void navigate(Context context,String url){
        navigate(context, url, null, null);
    }

    /**
     * navigate, with the enter and exit animations of the page that a jump opens.
     */
    public static void navigate(Context context, String url, Integer enterAnim, Integer exitAnim) {
        Log.e("--->","url:"+url);
        // Checks use plain substring matching in this order, and the first match wins. For example
        // "routerId=10100" would also match the 1010 test.
        if(url.contains("routerId="+RouterIds.ID_1009)){
            EventBus.getDefault().post(new CodeValue(6));
        }else if(url.contains("routerId="+RouterIds.ID_1010)){
            EventBus.getDefault().post(new CodeValue(3));
        }else if(url.contains("routerId="+RouterIds.ID_1007)){
            EventBus.getDefault().post(new CodeValue(5));
        }  else if (url.contains("routerId=1032")){
            // Route 1032 is rewritten to 1034 only when both orderGuid and orderId appear. For
            // example "...routerId=1032&orderGuid=a&orderId=b" opens route 1034; without both keys
            // the url is passed on unchanged.
            if (url.contains("orderGuid") && url.contains("orderId")){
                String defaultUrl = url.replace("routerId=1032", "routerId=1034");
                RouterHelper.Companion.getInstance().jump(context, defaultUrl, null, enterAnim, exitAnim);
            }else RouterHelper.Companion.getInstance().jump(context, url, null, enterAnim, exitAnim);
        } else {
            RouterHelper.Companion.getInstance().jump(context, url, null, enterAnim, exitAnim);
        }
    }

    /**
     * Gives a request code and flag to the jump instead of animations, and skips the event-id
     * checks that navigate makes.
     */
    public static void navigateWithArgs(Activity context, String url, int requestCode, int flag) {
        RouterHelper.Companion.getInstance().jump(context, url, null, requestCode, flag);
    }
}
