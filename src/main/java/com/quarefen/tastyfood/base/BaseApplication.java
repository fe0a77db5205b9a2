package com.quarefen.tastyfood.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.tastyfood.AppConfig;

import java.util.UUID;

import unnamed.ApplicationNames;

/**
 * Base of the app's Application: the key-value config store (the default SharedPreferences that
 * AppConfig hands out), toasts, the analytics session id, and the start of the module
 * applications named in ApplicationNames.
 */
public class BaseApplication extends Application {

    private static final String TAG = BaseApplication.class.getSimpleName();

    /** One id per process start; analytics and request headers send it as the session id. */
    public static String sessionId = UUID.randomUUID().toString();

    private static BaseApplication baseApplication;
    private static Toast lastToast;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        initModuleApps();
    }

    public static synchronized BaseApplication context() {
        return baseApplication;
    }

    public static Context getAppContext() {
        return baseApplication;
    }

    /**
     * Each module application named in ApplicationNames is created and handed this application
     * through its initModuleApp(Application). A named module that is not in this build is skipped.
     */
    private void initModuleApps() {
        for (String name : ApplicationNames.getModuleApplications()) {
            Class<?> moduleClass;
            try {
                moduleClass = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Object module = moduleClass.getDeclaredConstructor().newInstance();
                moduleClass.getMethod("initModuleApp", Application.class).invoke(module, this);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
    }

    public static SharedPreferences getPreferences() {
        return AppConfig.getSharedPreferences(baseApplication);
    }

    public static String get(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static int get(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static long get(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void set(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void set(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void set(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void set(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return get(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        set(key, value);
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public static void showToast(String message) {
        showToast(baseApplication, message, Toast.LENGTH_SHORT);
    }

    /**
     * An empty message shows nothing. A new toast replaces the one still on screen.
     */
    public static void showToast(Context context, String message, int duration) {
        if (TextUtils.isEmpty(message) || context == null) {
            return;
        }
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(context.getApplicationContext(), message, duration);
        lastToast.show();
    }
}
