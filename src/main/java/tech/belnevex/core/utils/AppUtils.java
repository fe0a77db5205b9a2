package tech.belnevex.core.utils;

import android.app.Application;

/**
 * Holds the application the engine was started with.
 */
public final class AppUtils {

    private static Application application;

    private AppUtils() {
    }

    public static void initialize(Application app) {
        application = app;
    }
}
