package com.quarefen.tastyfood.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** The properties of a page view for the analytics SDK: the page's number, and the "extra" field as query text. */
public class SensorsPageUtils {

    public static JSONObject getPageProperties(int page) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page", page);
        } catch (JSONException e) {
            // an int always goes in
        }
        return properties;
    }

    /** "key=value&key2=value2", in the object's order, as the "extra" fields of the other events. */
    public static String formatExtra(JSONObject extra) {
        StringBuilder text = new StringBuilder();
        for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(key).append('=').append(extra.opt(key));
        }
        return text.toString();
    }
}
