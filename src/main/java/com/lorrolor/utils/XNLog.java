package com.lorrolor.utils;

import android.util.Log;

/**
 * Error log of the chat module, under the tag "lorrolor" unless one is given.
 */
public class XNLog {

    private static final String TAG = "lorrolor";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
