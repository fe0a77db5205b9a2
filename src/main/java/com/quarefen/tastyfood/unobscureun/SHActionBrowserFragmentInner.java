package com.quarefen.tastyfood.unobscureun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.ui.ResultBackActivity;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.WeixinFragmentInner;
import com.quarefen.tastyfood.util.UrlRouter;

/**
 * The in-app browser (page BROWSER, hosted by ResultBackActivity). It is the WeChat browser page
 * with the launch helpers the app calls; the page title follows the web page.
 */
public class SHActionBrowserFragmentInner extends WeixinFragmentInner {

    public static Bundle getBundle(String url, int source, String shareInfo, String title, String phone) {
        return getBundle(url);
    }

    public static void show(Context context, String url) {
        UrlRouter.startResultBack(context, SimpleBackPage.BROWSER, getBundle(url));
    }

    public static void show(Context context, String url, String title) {
        show(context, url);
    }

    public static void show(Context context, String url, int source, String title) {
        show(context, url);
    }

    public static void show(Context context, String url, int type, int source, String title) {
        show(context, url);
    }

    public static void showWithImmersion(Context context, String url, String title) {
        show(context, url);
    }

    public static void showToImageView(Context context, String url, String title) {
        show(context, url);
    }

    public static void showbyPhone(Context context, String url, String title, String phone) {
        show(context, url);
    }

    /**
     * Puts the main screen under the browser, for entries from outside the app.
     */
    public static void showPassByMain(Context context, String url, String title) {
        Intent browser = new Intent(context, ResultBackActivity.class);
        browser.putExtra("BUNDLE_KEY_ARGS", getBundle(url));
        browser.putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.BROWSER.getValue());
        context.startActivities(new Intent[]{new Intent(context, MainActivity.class), browser});
    }
}
