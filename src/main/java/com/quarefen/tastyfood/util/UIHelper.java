package com.quarefen.tastyfood.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.SimpleBackActivity;

import java.util.ArrayList;

/**
 * Opens the app's pages: a SimpleBackPage is shown in SimpleBackActivity with its arguments
 * (through UrlRouter, which starts the page hosts), plus the image viewer, the customer service
 * page and the web addresses with the app's common parameters.
 */
public class UIHelper {

    private UIHelper() {
    }

    public static void showSimpleBack(Context context, SimpleBackPage page) {
        UrlRouter.startSimpleBack(context, page);
    }

    public static void showSimpleBack(Context context, SimpleBackPage page, Bundle args) {
        UrlRouter.startSimpleBackWithArgs(context, page, args);
    }

    /** Opens the page; the result comes back to activity under requestCode. */
    public static void showSimpleBackForResult(Activity activity, int requestCode, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(activity, SimpleBackActivity.class);
        intent.putExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, page.getValue());
        if (args != null) {
            intent.putExtra(SimpleBackActivity.BUNDLE_KEY_ARGS, args);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void showSimpleBackForResult(Activity activity, int requestCode, SimpleBackPage page) {
        showSimpleBackForResult(activity, requestCode, page, null);
    }

    /** Opens the page in place of the current one. */
    public static void showSimpleBackReplace(Context context, SimpleBackPage page, Bundle args) {
        UrlRouter.startSimpleBackWithArgs(context, page, args);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** The address with the app's common parameters (city, source, version, session). */
    public static String buildUrl(String url) {
        return UrlRouter.appendCommonParams(url);
    }

    public static void openCustomerService(Context context, String source) {
        UrlRouter.openCustomerService(context, source);
    }

    public static void imageBrower(Context context, int position, ArrayList<String> urls) {
        UrlRouter.startImagePager(context, position, urls);
    }

    public static void clearAppCache(Context context) {
        UrlRouter.clearCache(true);
    }

    public static void showUrlRedirect(Context context, String url) {
        UrlRouter.handleUrl(context, url);
    }
}
