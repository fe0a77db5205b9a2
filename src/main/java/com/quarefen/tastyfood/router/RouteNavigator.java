package com.quarefen.tastyfood.router;

import android.content.Context;

/**
 * Opens a goods or page route (a tastyfood:// link with a routerId) through RouterNavigator.
 */
public class RouteNavigator {

    public static void navigate(Context context, String route) {
        RouterNavigator.navigate(context, route);
    }
}
