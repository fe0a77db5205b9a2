/*
 * Converts between JSON text and Java objects with shared Gson instances. The single-object
 * readers log and return null instead of throwing, while the array and list readers let parse
 * errors propagate.
 */
package com.quarefen.tastyfood.util;

import android.content.Context;

import com.quarefen.tastyfood.AppContext;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils2 {
    /**
     * One instance for all normal reads and writes; a Gson instance can be shared across threads.
     */
    public static final Gson GSON = new Gson();

    public static final Context appContext = AppContext.getInstance();
    /**
     * A separate instance with the same default settings, used only by fromJsonBackup.
     */
    public static final Gson GSON_BACKUP = new Gson();

    /**
     * Returns null for malformed input and also for a null or empty string, since Gson returns
     * null for those.
     */
    public static <T> T fromJson(Class<T> clazz, final String jsonStr) {
        T t = null;
        try {
            t = GSON.fromJson(jsonStr, clazz);
        } catch (final Exception e) {
            e.printStackTrace();
            // Logs the parser message under a fixed tag after printing the stack trace.
            LogUtil.d("\u63a5\u53e3\u8fd4\u56de\u89e3\u6790\u9519\u8bef", e.getMessage().toString() + "---");
        }
        return t;
    }

    public static <T> T toBean(Class<T> clazz, final String jsonStr) {
        return fromJson(clazz, jsonStr);
    }

    public static <T> T fromJsonBackup(Class<T> clazz, final String jsonStr) {
        T t = null;
        try {
            t = GSON_BACKUP.fromJson(jsonStr, clazz);
        } catch (final Exception e) {
            e.printStackTrace();
            LogUtil.d("\u63a5\u53e3\u8fd4\u56de\u89e3\u6790\u9519\u8bef1", e.getMessage().toString() + "---");
        }
        return t;
    }


    public static <T> T fromJsonBytes(Class<T> clazz, final byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Decodes the bytes with the platform default charset, which on Android is UTF-8.
        return fromJson(clazz, new String(bytes));
    }

    public static String toJson(Object obj) {
        // A null object becomes an empty string rather than the JSON text null.
        return obj == null ? "" : GSON.toJson(obj);
    }


    public static <T> List<T> fromJsonArray(Class<T> clazz, final String jsonStrArray) {
        JsonParser parser = new JsonParser();
        // Throws if the text is not a JSON array, e.g. "{}" fails here; each element is then
        // mapped on its own to clazz.
        JsonArray jsonArray = parser.parse(jsonStrArray).getAsJsonArray();
        List<T> ret = new ArrayList<>();
        for (JsonElement jsonElement : jsonArray) {
            ret.add(GSON.fromJson(jsonElement, clazz));
        }
        return ret;
    }

    public static <T> ArrayList<T> fromJsonToList(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        // Only true primitive classes such as int.class take this branch; boxed classes such as
        // Integer.class go to the object branch, where every element must be a JSON object.
        if (cls.isPrimitive()) {
            Type type = new TypeToken<ArrayList<JsonPrimitive>>() {
            }.getType();
            ArrayList<JsonPrimitive> arrayList = GSON.fromJson(json, type);
            for (JsonPrimitive temp : arrayList) {
                list.add(GSON.fromJson(temp, cls));
            }
        } else {
            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> arrayList = GSON.fromJson(json, type);
            for (JsonObject temp : arrayList) {
                list.add(GSON.fromJson(temp, cls));
            }
        }
        return list;
    }


}
