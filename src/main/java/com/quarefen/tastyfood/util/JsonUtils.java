/*
 * Wraps one shared Gson instance to turn JSON text or bytes into a typed object, logging any parse
 * error and returning null in its place.
 */
package com.quarefen.tastyfood.util;

import com.google.gson.Gson;

/**
 * JSon Utils
 * 
 */
public class JsonUtils {
    private static final String TAG = JsonUtils.class.getSimpleName();

    public static final Gson gson=new Gson();

    public static <T> T toBean(Class<T> type, String json) {
        T obj = null;
        try {
            obj = gson.fromJson(json, type);
        } catch (Exception e) {
            TLog.log(TAG, "解析json发生异常：" + e.getMessage());
        }

        return obj;
    }

    public static <T> T toBean(Class<T> type, byte[] json) {
        // A null array gives null; other bytes are decoded with the platform default charset.
        return (json == null) ? null : toBean(type, new String(json));
    }
}
