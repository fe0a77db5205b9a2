/*
 * Wraps the Sensors Analytics SDK in static calls. startSensors reads the shared debugMode flag to
 * choose the test or production project and then starts the SDK. The other methods pass user id,
 * super properties, profile data, install and custom events to the SDK's shared instance. The flag
 * is read only in startSensors, so enableDebugMode must run before it. Most methods catch and
 * print exceptions, so a failed call drops its data instead of crashing the app.
 */
package com.dordavio.suiyisensor;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils3;

/**
 * 神策帮助類
 */
public class SensorsHelper {

    /**
     * 调试模式
     */
    private static Boolean debugMode = false;

    /**
     * 开启调试模式
     */
    public final static void enableDebugMode() {
        // This only sets the flag; nothing changes until the next startSensors call.
        SensorsHelper.debugMode = true;
    }

    /**
     * 启动神策
     */
    public final static void startSensors(Context mContext, boolean isOpenTrack) {
        //启动神策
        if (SensorsHelper.debugMode) {

            //测试模式地址
            String SA_SERVER_URL = "https://analytics.shop.example:8106/sa?project=default";
            // In the debug branch SDK logging is on. The two branches differ only in project URL
            // and logging.
            SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);
            saConfigOptions.enableLog(true);
            saConfigOptions.enableJavaScriptBridge(true);

            // Without tracking consent the SDK still starts, but with collection off;
            // enableDataCollect2 turns collection on later.
            if (!isOpenTrack){
                saConfigOptions.disableDataCollect();//关闭数据采集
            }
            saConfigOptions.setAutoTrackEventType(15);
            SensorsDataAPI.startWithConfigOptions(mContext, saConfigOptions);

        } else {
            //正式地址
            String SA_SERVER_URL = "https://analytics.shop.example:8106/sa?project=production";
            SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);
            saConfigOptions.enableLog(false);
            saConfigOptions.enableJavaScriptBridge(true);

            if (!isOpenTrack){
                saConfigOptions.disableDataCollect();//关闭数据采集
            }
            // Uses the same auto-track value as the debug branch, so both modes record the same
            // automatic events.
            saConfigOptions.setAutoTrackEventType(15);
            SensorsDataAPI.startWithConfigOptions(mContext, saConfigOptions);
        }
    }

    /**
     * 注册一个map的公共属性，之后track的所有事件都会附带这个属性
     */
    public final static void registerSuperProperties2(Map<String, Object> data) {

        try {

            // Each map entry becomes one property. A failure while building the JSON or
            // registering it is caught and printed, and then nothing is registered.
            JSONObject json = new JSONObject(data);

            SensorsDataAPI.sharedInstance().registerSuperProperties(json);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关联用户id
     */
    public final static void login2(String id) {

        // When StringUtils3 reports the id as empty, login is skipped, so the SDK keeps its
        // current identity.
        if (StringUtils3.isEmpty(id)) {
            return;
        }

        SensorsDataAPI.sharedInstance().login(id);
    }

    /**
     * 追踪激活量用的（事件名就叫AppInstall）
     */
    public final static void trackInstallation2(String channel) {

        JSONObject propertyJson = new JSONObject();

        try {

            // With org.json, putting a null channel removes the key, so the install event is then
            // sent without DownloadChannel.
            propertyJson.put("DownloadChannel", channel);

            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", propertyJson);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置用户属性
     */
    public final static void profileSet2(JSONObject args) {

        try {

            SensorsDataAPI.sharedInstance().profileSet(args);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 埋点事件
     */
    public final static void trackEvent(String event, Map<String, Object> args) {

        // An empty event name returns early, and nothing is tracked.
        if (StringUtils3.isEmpty(event)) {
            return;
        }

        try {
            // Like registerSuperProperties2, a conversion or SDK failure is only printed, and the
            // event is lost.
            JSONObject json = new JSONObject(args);
            SensorsDataAPI.sharedInstance().track(event, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 埋点事件（属性为JSON）
     */
    public final static void trackEventObject(String event, JSONObject json) {

        if (StringUtils3.isEmpty(event)) {
            return;
        }

        try {
            SensorsDataAPI.sharedInstance().track(event, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册动态公共属性
     */
    public final static void registerDynamicSuperProperties2(final JSONObject json) {

        // The callback returns the same object it was given, so changes the caller makes to it
        // after registration show up on events the SDK records later.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            @Override
            public JSONObject getDynamicSuperProperties() {

                try {
                    return json;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    /**
     * 开启数据采集
     */
    public final static void enableDataCollect2() {

        // Pairs with startSensors called with isOpenTrack false, which started the SDK with
        // collection off.
        SensorsDataAPI.sharedInstance().enableDataCollect();
    }

}
