package com.quarefen.tastyfood.util;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tags a button of the goods page for the analytics SDK: its clicks are reported with the
 * component number and, when given, the extra fields as query text ("key=value&...").
 */
public class SensorsViewHelper {

    public static void setComponent(View view, int componentId) {
        setComponent(view, componentId, null);
    }

    public static void setComponent(View view, int componentId, JSONObject extra) {
        if (view == null) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("componentId", componentId);
            if (extra != null) {
                properties.put("extra", SensorsPageUtils.formatExtra(extra));
            }
            SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
        } catch (JSONException | RuntimeException e) {
            // as SensorsTracker: tracking never breaks the screen
        }
    }
}
