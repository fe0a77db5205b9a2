package com.quarefen.tastyfood.router;

import android.content.Context;

/**
 * Opens a route (a tastyfood:// link with a routerId) through RouterNavigator.
 */
public class Router {

    public static void navigate(Context context, String route) {
        RouterNavigator.navigate(context, route);
    }

    public static void open(Context context, String route) {
        RouterNavigator.navigate(context, route);
    }
}
