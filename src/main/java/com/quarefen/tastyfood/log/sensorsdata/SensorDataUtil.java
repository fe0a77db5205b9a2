package com.quarefen.tastyfood.log.sensorsdata;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sensors event reporting under the name the config floors use: the calls of SensorsTracker.
 */
public class SensorDataUtil {

    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsTracker.trackEvent(eventName, properties);
    }

    public static JSONObject buildProperties(Map<String, Object> params) {
        return SensorsTracker.mapToJsonWithModule(params);
    }
}
