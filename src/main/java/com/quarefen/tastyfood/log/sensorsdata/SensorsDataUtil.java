package com.quarefen.tastyfood.log.sensorsdata;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sensors event reporting under the name some pages use: the calls of SensorsTracker.
 */
public class SensorsDataUtil {

    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsTracker.trackEvent(eventName, properties);
    }

    public static JSONObject mapToJsonWithModule(Map<String, Object> params) {
        return SensorsTracker.mapToJsonWithModule(params);
    }
}
