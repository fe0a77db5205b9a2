/*
 * Wraps the Sensors Analytics SDK: it forwards named events with JSON properties, registers
 * user-level super properties, and converts maps into JSONObject payloads. Each track method
 * swallows any exception from the SDK, so a tracking failure never reaches the caller.
 * trackRegistrationType is the entry point for user properties. It settles a registration type,
 * sometimes after an asynchronous request, and only then calls registerUserProperties. The three
 * map converters differ in how they treat the "module" key.
 */
package com.quarefen.tastyfood.log.sensorsdata;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.BaseApplication;
import com.quarefen.tastyfood.bean.UserType;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.ServiceCityHelper;

/**
 * SensorData统计自定义事件
 */
public class SensorsTracker {
    /**
     * 事件追踪
     */
    public final static void trackEventWithContext(Context context, String eventName,
                                                   JSONObject pp) {
        // The context argument is not read; the call behaves exactly like trackEvent.
        try {
            SensorsDataAPI.sharedInstance().track(eventName, pp);
        } catch (Exception e) {
        }
    }

    public static final void trackEvent(String eventName, JSONObject pp) {
        try {
            SensorsDataAPI.sharedInstance().track(eventName, pp);
        } catch (Exception e) {
        }
    }

    /** The name several pages call trackEvent by. */
    public static void track(String eventName, JSONObject pp) {
        trackEvent(eventName, pp);
    }

    /** The name several pages call trackEventWithContext by. */
    public static void trackWithContext(Context context, String eventName, JSONObject pp) {
        trackEventWithContext(context, eventName, pp);
    }

    public static final void trackRegistrationType() {
        // Logged-out users skip the request and get the default type at once.
        if (AccountHelper.isLoggedIn()) {
            ApiRequests.requestUserType(new ApiCallback() {
                @Override
                public void onSuccess(String responseString) {
                    // The default is kept when the body is empty or the literal text "null"; any
                    // other body is parsed as UserType.
                    String source = "当天注册/未知";
                    if (responseString == null
                            || TextUtils.isEmpty(responseString)
                            || responseString.equals("null")) {
                        //当天注册/未知
                    } else {
                        UserType userType = GsonUtils2.fromJson(UserType.class, responseString);
                        source = userType.getUserType();
                    }
                    registerUserProperties(source);
                }

                @Override
                public void onFailure(int errorCode, String message, int responseCode) {
                    // A failed request still registers the properties, using the same default
                    // type.
                    registerUserProperties("当天注册/未知");
                }
            });
        } else {
            registerUserProperties("当天注册/未知");
        }
    }

    private static void registerUserProperties(String userType) {
        //userType:注册类型
        //isMax:是（max用户）/ 否（普通用户）/ 未知（未登录）
        //consumerStatus:新用户 / 老用户 / 未登录
        try {
            // source 4 and platform 1300 are fixed values; platform matches the prefix used by
            // ProductEvents.toPlatformCode.
            JSONObject pp = new JSONObject();
            pp.put("platformType", "Android");
            pp.put("source", 4);
            // If the current city cannot be read, both cityname and workstationId fall back to
            // empty strings. Otherwise every "市" character is removed, e.g. "杭州市" becomes "杭州".
            try {
                pp.put("workstationId", "");
                pp.put("cityname", ServiceCityHelper.getCurrentCity().getCityName().replace("市",
                        ""));//当前城市名称
            } catch (Exception e) {
                e.printStackTrace();
                pp.put("cityname", "");//当前城市名称
                pp.put("workstationId", "");
            }
            String consumerStatus;
            // A logged-in user is "新用户" only when fewer than 3 privilege-info times were recorded
            // and that info is expired. For example, 2 and expired gives "新用户", while 3 gives
            // "老用户". Logged-out users get "未知" and "未登录".
            if (AccountHelper.isLoggedIn()) {
                String isMax = AccountHelper.getMaxMemberInfo().isMaxMark() ? "是" : "否";
                pp.put("isMax", isMax);//是否max用户是 / 否
                int hadProNewPrivilegeInfoTimes = AccountHelper.getUserInfoIntegrity()
                        .getHadProNewPrivilegeInfoTimes();
                consumerStatus = hadProNewPrivilegeInfoTimes < 3
                        && AccountHelper.getUserInfoIntegrity().isProNewPrivilegeInfoExpired() ? "新用户" : "老用户";
            } else {
                pp.put("isMax", "未知");
                consumerStatus = "未登录";
            }
            pp.put("userType", userType);//注册类型
            pp.put("platform", 1300);
            pp.put("consumerStatus", consumerStatus);//新用户 / 老用户
            pp.put("uniqueId", DensityUtil.getUniqueId());
            pp.put("sessionId", BaseApplication.sessionId);//会话id
            pp.put("customerGuid", AccountHelper.getUser().getCustomerGuid());

            // The SDK attaches super properties to events tracked afterwards. Calling this again
            // replaces same-named values with the fresh ones.
            SensorsDataAPI.sharedInstance().registerSuperProperties(pp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static JSONObject mapToJson(Map<String, String> params) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null map yields an empty object. If any put throws, the partial result is
            // discarded and an empty object is returned.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public static JSONObject mapToJsonWithModule(Map<String, Object> params) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            // module is added only when the caller did not supply one, unlike arrayMapToJson,
            // which always sets it.
            if (!jsonObject.has("module")) {
                jsonObject.put("module", AppSettings.sharedText);
            }
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /** The name several pages call mapToJsonWithModule by. */
    public static JSONObject toProperties(Map<String, Object> params) {
        return mapToJsonWithModule(params);
    }

    public static JSONObject arrayMapToJson(ArrayMap<String, Object> params) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            // Set after the entries are copied, so it replaces any caller-supplied module. On
            // failure the returned empty object carries no module either.
            jsonObject.put("module", AppSettings.sharedText);
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }
}
