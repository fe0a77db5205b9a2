/*
 * Wraps one app-private SharedPreferences file picked by name. instance builds a new wrapper on
 * each call, putValue stores a string through apply, and getValue returns null for a key that was
 * never written.
 */
package com.lorrolor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in one named preferences file of the chat module.
 */
public class SharedPreferencesHelper {

    private final SharedPreferences sp;

    private SharedPreferencesHelper(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesHelper instance(Context context, String name) {
        return new SharedPreferencesHelper(context, name);
    }

    public void putValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getValue(String key) {
        return sp.getString(key, null);
    }
}
