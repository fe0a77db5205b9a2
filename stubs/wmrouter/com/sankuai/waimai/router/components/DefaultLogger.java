// Stand-in for WMRouter's DefaultLogger: logs to logcat; handleError is the hook the app overrides.
package com.sankuai.waimai.router.components;

import android.util.Log;

public class DefaultLogger {
    private static final String TAG = "WMRouter";

    public void d(String msg) {
        Log.d(TAG, msg);
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }

    public void handleError(Throwable t) {
        Log.e(TAG, "router error", t);
    }
}
