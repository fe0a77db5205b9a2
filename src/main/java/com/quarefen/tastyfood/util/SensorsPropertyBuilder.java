package com.quarefen.tastyfood.util;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the properties of a click on a goods card or button (businessId, moduleId, componentId,
 * extra ...) and records that click with the analytics SDK.
 */
public class SensorsPropertyBuilder {

    private final JSONObject properties = new JSONObject();

    private SensorsPropertyBuilder() {
    }

    public static SensorsPropertyBuilder create() {
        return new SensorsPropertyBuilder();
    }

    public SensorsPropertyBuilder put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            // A NaN or infinite number is left out; the other properties still go.
        }
        return this;
    }

    /** Records the click on the view with the properties put so far; a failure of the SDK is not passed on. */
    public void track(View view) {
        try {
            SensorsDataAPI.sharedInstance().trackViewAppClick(view, properties);
        } catch (Exception e) {
            // as SensorsTracker: tracking never breaks the screen
        }
    }
}
