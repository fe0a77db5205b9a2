package com.quarefen.tastyfood.util;

import android.content.Context;

import java.io.File;

/**
 * Platform calls the older pages make only on versions that have them (they check
 * AppContext.isMethodsCompat first).
 */
public class MethodsCompat {

    /** The app's cache folder on external storage, or null when that storage is not available. */
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
