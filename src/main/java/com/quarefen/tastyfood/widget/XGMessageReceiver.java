/*
 * Handles push-service callbacks and acts on notification clicks and pass-through messages. A
 * click first reads the optional "_c" field from the notification's custom JSON into the app-wide
 * channel id and reports a start analytics event with it. It then sets the sort mode, reports an
 * AppPush event and posts the click result as a sticky EventBus event for any subscribing screen.
 * A malformed custom payload skips the channel and start steps but not the rest. The other
 * callbacks have empty bodies, so their results are dropped.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息接收器
 */
public class XGMessageReceiver extends XGPushBaseReceiver {


    // 通知被点击
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        // Nothing is updated, tracked or posted when either argument is null.
        if (context == null || message == null) {
            return;
        }
        // 获取自定义key-value
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            String customContent = message.getCustomContent();
            // Without custom content the channel id keeps its previous value and no start event is
            // sent.
            if (customContent != null && customContent.length() != 0) {
                try {
                    JSONObject obj = new JSONObject(customContent);
                    if (!obj.isNull("_c")) {
                        String valueS = obj.getString("_c");
                        if (!TextUtils.isEmpty(valueS)) {
                            AppContext.getInstance().setChannelId(valueS);
                        } else {
                            // The channel id is cleared whenever "_c" is missing, null or empty,
                            // so an earlier push's channel is not reported in this click's start
                            // event.
                            AppContext.getInstance().setChannelId(null);
                        }
                    }else {
                        AppContext.getInstance().setChannelId(null);
                    }
                    // An analytics failure is logged and does not stop the rest of the click
                    // handling.
                    try {
                        // Capacity 2 is only an initial size; the map grows to hold all five
                        // entries.
                        Map map = new HashMap(2);
                        map.put("channelID",AppContext.getInstance().getChannelId());
                        map.put("platformType", "Android");
                        map.put("prePosition", "");
                        map.put("page", "");
                        map.put("pageType", "");
                        SensorsTracker.trackEvent("start",SensorsTracker.mapToJsonWithModule(map));
                    } catch (Exception e) {
                        Log.e("start", e.getMessage());
                    }
                } catch (JSONException e) {
                    // A parse error leaves the channel id unchanged and skips the start event, but
                    // the steps below still run.
                    e.printStackTrace();
                }
            }
            try {
                // Runs on every click, even when custom content is absent or cannot be parsed.
                AppContext.getInstance().setSortMode(1);
                Map map = new HashMap();
                map.put("pageType", "APP消息推送");
                map.put("prePosition", "APP消息推送");//     上一页
                map.put("page", 0);
                map.put("specialTopic", 0);
                map.put("activity", 0);
                map.put("module","消息推送");
                SensorsTracker.trackEvent("AppPush", SensorsTracker.mapToJson(map));
            } catch (Exception e) {
                Log.e("AppPush", e.getMessage());
            }
            // Sticky posting keeps the latest click result in EventBus, so a subscriber that
            // registers after this call still receives it.
            EventBus.getDefault().postSticky(message);
            Log.e("++++++++++", "发送消息8" + message.getContent() + "--" + GsonUtils2.GSON.toJson(message));
        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除删除
        }
    }

    // 消息透传
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    obj.getString("key");
                }
            } catch (JSONException e) {
                // Malformed JSON is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }

    /**
     * This callback and the ones after it have empty bodies, so showed, account, registration, tag
     * and unregister results cause no action here.
     */
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {

    }

    // 注册结果
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {

    }


    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }
}
