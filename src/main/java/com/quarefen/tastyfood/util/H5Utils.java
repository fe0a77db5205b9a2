package com.quarefen.tastyfood.util;

import android.content.Context;

/**
 * The H5 helpers of UrlRouter under the name the goods detail page calls.
 */
public class H5Utils {

    private H5Utils() {
    }

    /** The address with the app's common parameters (city, source, version, session). */
    public static String appendParams(String url) {
        return UrlRouter.appendCommonParams(url);
    }

    public static void openCustomerService(Context context, String source) {
        UrlRouter.openCustomerService(context, source);
    }
}
