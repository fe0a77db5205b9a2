/*
 * Keeps the Application in a static instance set by onCreate, so the static helpers here, nearly
 * all of which dereference it, work only after that. Every image call ends in the private load,
 * which turns a picture id into an address on the current city's image site or resolves a string
 * address, then hands it to Glide with an optional placeholder and rounded corners. Typed config
 * calls wrap one get/set pair, while AppConfig and AppSettings hold file properties. Session
 * values are read afresh from the stored User on each call, and ForegroundTracker records the
 * resumed activity.
 */
package com.quarefen.tastyfood;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.baidu.mapapi.BMapManager;
import org.kymjs.kjframe.KJBitmap;
import com.baidu.mapapi.MKGeneralListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.quarefen.tastyfood.base.BaseApplication;
import com.quarefen.tastyfood.bean.GoodsComment;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.Update;
import com.quarefen.tastyfood.service.LocationService;
import com.quarefen.tastyfood.interf.OnReceiveLocationListener;
import com.quarefen.tastyfood.widget.BottomTab;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.LocationData;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.UserNativeInfo;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.util.ActivityStack;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StringUtils2;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CityRelatedSharedPreferencesHelper;
import unnamed.HttpApi;
import unnamed.SharedPreferencesHelper;

/**
 * The app's Application and its process-wide helpers: toasts, image loading through Glide, the
 * config store, Bundle builders, display metrics, the login session (the User that AccountHelper
 * keeps in its store) and
 * the service city (held by CityHelper), and the page/entry marks that screens leave for the
 * next screen and for analytics.
 */
public class AppContext extends BaseApplication {

    /** The map engine of the older map pages, made and started by the first of them. */
    public BMapManager mBMapManager = null;

    /** Tells the user when the map engine reports a network or key failure. */
    public static class MyGeneralListener implements MKGeneralListener {
        /**
         * Any nonzero network state code from the map engine shows the network-error toast; 0
         * passes silently.
         */
        @Override
        public void onGetNetworkState(int error) {
            if (error != 0) {
                showToast("您的网络出错啦！");
            }
        }

        /**
         * Any nonzero permission code shows the map-authorization toast. The listener is a static
         * class and calls the static showToast, so it needs no AppContext reference.
         */
        @Override
        public void onGetPermissionState(int error) {
            if (error != 0) {
                showToast("地图授权失败，请检查地图设置");
            }
        }
    }


    private static final String TAG = "AppContext";
    /**
     * Prefix for per-screen refresh stamps: putToLastRefreshTime("home", t) stores t under
     * "last_refresh_time_home", and getLastRefreshTime("home") reads it back, with "" when unset.
     */
    private static final String KEY_LAST_REFRESH_TIME = "last_refresh_time_";
    /**
     * Config key of the cart badge count, which getUserCartCount reads with a default of 0.
     */
    private static final String KEY_USER_CART_COUNT = "user_cart_count";
    /**
     * Same key as AppConfig's first-order flag, so this class and AppConfig users share one value;
     * absent means true.
     */
    private static final String KEY_FIRST_MAKE_ORDER = AppConfig.KEY_FRITST_MAKE_ORDER;

    /**
     * Set in onCreate and never cleared; the static helpers dereference it, so they may only run
     * after the Application has been created.
     */
    public static AppContext instance;
    /** Channel of the push message that opened the app, sent as channelID with requests. */
    public static String channelId;

    /**
     * Flags kept only in memory, not persisted: they tell a screen to reload the cart or user
     * info, and a new process starts them at false.
     */
    private static boolean refreshUserCart;
    private static boolean refreshUserInfo;
    private static String errorMessage;

    /**
     * Written by ForegroundTracker on resume and cleared on pause, so it is null between one
     * activity pausing and the next resuming.
     */
    private Activity foregroundActivity;
    /**
     * Time in ms of the last isDoubleClick call, 0 until the first one.
     */
    private long lastClickTime;
    /**
     * Integers that callers record through getHadEvaluated; kept in memory only, so the list
     * empties with the process.
     */
    private final List<Integer> hadEvaluated = new ArrayList<>();

    // Marks that a screen leaves for the screen it opens (entry, source, list style ...).
    private int cityMode;
    /**
     * None of these marks is persisted: each setter overwrites, and a fresh process starts them at
     * 0, false or "" as initialized here.
     */
    private int pageSize;
    private int retryCount;
    private int cacheMode;
    private int displayMode;
    private int layoutType;
    private int spanCount;
    private int gridColumns;
    private int categoryEntryType;
    private int cartEntryType;
    private int entryType;
    private int orderTab;
    private int messageTab;
    private int salesReturnTab;
    private int tabIndex;
    private int tabMode;
    private int pageStyle;
    private int pageFlag;
    private int sortMode;
    private int listStyle;
    private int homeTabType;
    private int currentPage;
    private int browserSourceType;
    private boolean finishOnResume;
    private boolean refreshOnResume;
    private boolean initializedFlag;
    private boolean networkAvailable;
    private boolean weixinPayResultFromOrder;
    /**
     * The String marks start as "" rather than null, so a getter called before any setter returns
     * an empty string.
     */
    private String pageUrl = "";
    private String sensorsTag = "";
    private String sessionToken = "";
    private String browserPosition = "";
    private String browserSource = "";
    private String browserEntry = "";
    private String browserEntrance = "";
    private String browserSourcePage = "";
    private String browserPrePage = "";
    private String goodsListSource = "";
    private String goodsListEntrance = "";
    private String goodsDetailEntrance = "";
    private String prePosition = "";
    private String productName = "";
    private String searchStation = "";
    private String lastPage = "";
    private String lastPageName = "";
    private String deviceId = "";
    private String rechargeActivityId = "";
    private int imageWidth;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is published before the helpers below start, so static calls made during their
        // init already find the Application.
        instance = this;
        // ForegroundTracker feeds foregroundActivity; ActivityStack.INSTANCE receives the same
        // lifecycle events.
        registerActivityLifecycleCallbacks(new ForegroundTracker());
        registerActivityLifecycleCallbacks(ActivityStack.INSTANCE);
        // The city, account and HTTP helpers start in this order, after super.onCreate and before
        // any activity exists.
        CityHelper.init(this);
        AccountHelper.init(this);
        HttpApi.init(this);
        // The router is told whether this is a debug build.
        com.dordavio.router.RouterHelper.Companion.getInstance().init(this, BuildConfig.DEBUG);
    }

    /**
     * Returns null only when called before onCreate has run.
     */
    public static AppContext getInstance() {
        return instance;
    }

    /**
     * The same Application object typed as Context, for code that needs no AppContext members.
     */
    public static Context getContext() {
        return instance;
    }

    public static BaseApplication getBaseApplication() {
        return instance;
    }

    /** The activity on screen, or the application when none is. */
    public static Context getForegroundContext() {
        // Use this when a UI wants an activity's theme or window; between a pause and the next
        // resume it falls back to the Application.
        return instance.foregroundActivity != null ? instance.foregroundActivity : instance;
    }

    // ---------------------------------------------------------------- resources and display

    public static Resources getAppResources() {
        // The only accessor here that tolerates an absent instance: it returns null instead of
        // throwing before onCreate.
        return instance == null ? null : instance.getResources();
    }

    public static Resources resources() {
        return getAppResources();
    }

    public static LayoutInflater layoutInflater() {
        return LayoutInflater.from(instance);
    }

    /**
     * All density and size getters below read these same metrics. getDisplayDensity, getDensity,
     * getDensityScale and getScreenDensity therefore return one value, as do getScreenWidth and
     * getDisplayWidth.
     */
    private static DisplayMetrics metrics() {
        return instance.getResources().getDisplayMetrics();
    }

    public static float getDisplayDensity() {
        return metrics().density;
    }

    public static float getDensity() {
        return metrics().density;
    }

    public static float getDensityScale() {
        return metrics().density;
    }

    public static float getScreenDensity() {
        return metrics().density;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    /** A popup may take the screen height less the status bar. */
    public static int getMaxPopupHeight() {
        // Example: a 1920 px tall display with a 63 px status bar leaves 1857 px.
        return metrics().heightPixels - getStatusBarHeight(instance);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when the system has none, and the height then counts as 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public int getStatusBarHeight() {
        return getStatusBarHeight(this);
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        // True on the given API level and above; for example, isSdkAtLeast(23) holds on API 23 or
        // later.
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    // ---------------------------------------------------------------- toasts

    public static void showToast(String message, int duration) {
        // Uses the Application as the toast context, so it can be called without an activity.
        showToast(instance, message, duration);
    }

    /**
     * This and the single-argument forms below all end in showToast(message).
     */
    public static void showShortToast(String message) {
        showToast(message);
    }

    public static void showLongToast(String message) {
        showToast(instance, message, Toast.LENGTH_LONG);
    }

    public static void toast(String message) {
        showToast(message);
    }

    public static void m(String message) {
        showToast(message);
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void showTip(String message) {
        showToast(message);
    }

    public static void showTips(String message) {
        showToast(message);
    }

    public static void showError(String message) {
        showToast(message);
    }

    public static void showErrorToast(String message) {
        showToast(message);
    }

    public static void showErrorMessage(String message) {
        showToast(message);
    }

    /** Keeps the last error text for the next screen that shows one. */
    public static void setErrorMessage(String message) {
        // Static, so the text outlives screen changes but not the process; reading it does not
        // clear it.
        errorMessage = message;
    }

    public static String getErrorMessage() {
        return errorMessage;
    }

    public static void showToastWithIcon(String message, int iconRes) {
        // showToastWithIcon and showTipDialog both give a short icon toast centered on the screen.
        showIconToast(message, Toast.LENGTH_SHORT, iconRes, Gravity.CENTER);
    }

    public static void showTipDialog(Context context, String message, int iconRes) {
        showIconToast(message, Toast.LENGTH_SHORT, iconRes, Gravity.CENTER);
    }

    /**
     * A toast with an icon above the text, placed by gravity.
     */
    public static void showIconToast(String message, int duration, int iconRes, int gravity) {
        // Empty or null text shows nothing at all, not even the icon.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LinearLayout layout = new LinearLayout(instance);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp of padding converted to pixels: at a density of 3.0 that is 48 px, truncated by
        // the cast.
        int pad = (int) (16 * getDensity());
        layout.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(instance);
        icon.setImageResource(iconRes);
        TextView text = new TextView(instance);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        layout.addView(icon);
        layout.addView(text);
        // A custom-view Toast: the layout replaces the default toast look, and gravity with zero
        // offsets places it against that edge or in the center.
        Toast toast = new Toast(instance);
        toast.setView(layout);
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    // ---------------------------------------------------------------- logging

    public static void log(String tag, String message) {
        // String.valueOf logs a null message as the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void logEvent(String tag, String message) {
        // Events are only written to the debug log here; nothing else receives them.
        log(tag, message);
    }

    // ---------------------------------------------------------------- config store

    public static String getConfigOrDefault(String key, String defValue) {
        // Every String getter in this group is the same get(key, defValue) call with the caller's
        // default passed through; only the names differ.
        return get(key, defValue);
    }

    public static String getConfigWithDefault(String key, String defValue) {
        return get(key, defValue);
    }

    public static String getOptionalConfig(String key, String defValue) {
        return get(key, defValue);
    }

    public static String getStringConfig(String key, String defValue) {
        return get(key, defValue);
    }

    public static String getConfigValue(String key, String defValue) {
        return get(key, defValue);
    }

    public static String getConfig(String key, String defValue) {
        return get(key, defValue);
    }

    public static String getConfigString(String key, String defValue) {
        return get(key, defValue);
    }

    public static String readConfig(String key, String defValue) {
        return get(key, defValue);
    }

    public static String getPreference(String key, String defValue) {
        return get(key, defValue);
    }

    public static String getStringPreference(String key, String defValue) {
        return get(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return get(key, defValue);
    }

    public static String getSettingString(String key, String defValue) {
        return get(key, defValue);
    }

    /**
     * Every String setter in this group is set(key, value) on that same store, so a value written
     * under one name reads back through any getter of the group.
     */
    public static void putString(String key, String value) {
        set(key, value);
    }

    public static void saveConfig(String key, String value) {
        set(key, value);
    }

    public static void setConfig(String key, String value) {
        set(key, value);
    }

    public static void putConfig(String key, String value) {
        set(key, value);
    }

    public static void setConfigValue(String key, String value) {
        set(key, value);
    }

    public static void saveConfigValue(String key, String value) {
        set(key, value);
    }

    public static void setPreference(String key, String value) {
        set(key, value);
    }

    public static void putPreference(String key, String value) {
        set(key, value);
    }

    /** Sets the key back to the given value. */
    public static void clearConfig(String key, String value) {
        set(key, value);
    }

    /**
     * The boolean, int and long forms follow the same pattern, each passing a typed default to the
     * get overload of its type.
     */
    public static boolean getBooleanConfig(String key, boolean defValue) {
        return get(key, defValue);
    }

    public static boolean getConfigBoolean(String key, boolean defValue) {
        return get(key, defValue);
    }

    public static boolean getSettingBoolean(String key, boolean defValue) {
        return get(key, defValue);
    }

    public static boolean getFlag(String key, boolean defValue) {
        return get(key, defValue);
    }

    public static Boolean getBooleanPref(String key, boolean defValue) {
        return get(key, defValue);
    }

    public static void setBooleanConfig(String key, boolean value) {
        set(key, value);
    }

    public static void saveBooleanConfig(String key, boolean value) {
        set(key, value);
    }

    public static void saveConfigBoolean(String key, boolean value) {
        set(key, value);
    }

    public static void saveFlag(String key, boolean value) {
        set(key, value);
    }

    public static int getIntConfig(String key, int defValue) {
        return get(key, defValue);
    }

    public static int getConfigInt(String key, int defValue) {
        return get(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return get(key, defValue);
    }

    public static void saveIntConfig(String key, int value) {
        set(key, value);
    }

    public static void saveConfigInt(String key, int value) {
        set(key, value);
    }

    public static void putConfigInt(String key, int value) {
        set(key, value);
    }

    public static void putInt(String key, int value) {
        set(key, value);
    }

    public static long getLongConfig(String key, long defValue) {
        return get(key, defValue);
    }

    /** Properties kept in the app's config file (AppConfig), not in the preferences. */
    public static String getProperty(String key, String defValue) {
        // AppConfig is fetched on each call with the Application; a property with no value yields
        // defValue, while an empty value is returned as it is.
        String value = AppConfig.getAppConfig(instance).get(key);
        return value == null ? defValue : value;
    }

    /** A value of the app's config file (AppConfig), such as the saved cookie; null when unset. */
    public String getConfig(String key) {
        // Instance form with no default. It shares the name getConfig with the static two-argument
        // getConfig, which reads the preference store instead.
        return AppConfig.getAppConfig(this).get(key);
    }

    public static void setProperty(String key, String value) {
        // Writes to the same AppConfig file that getProperty and getConfig(key) read.
        AppConfig.getAppConfig(instance).set(key, value);
    }

    /**
     * The stamp is stored exactly as given; its format is not checked.
     */
    public static void putToLastRefreshTime(String key, String time) {
        set(KEY_LAST_REFRESH_TIME + key, time);
    }

    public static String getLastRefreshTime(String key) {
        return get(KEY_LAST_REFRESH_TIME + key, "");
    }

    private static String today() {
        // A yyyyMMdd day stamp in the device time zone; the fixed locale keeps the digits the same
        // whatever language the device uses.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /**
     * Invoice e-mails sent today. The count is kept as "yyyyMMdd:count" under
     * AppSettings.emailSendTimesKey, so a new day starts again from 0.
     */
    public static int getEmailTimesToday() {
        // Example: with today's stamp D, a stored "D:3" gives 3, a value from another day gives 0,
        // and "D:x" gives 0 through toInt's default.
        String value = AppSettings.getInstance(instance).getProperty(AppSettings.emailSendTimesKey);
        String prefix = today() + ":";
        if (value == null || !value.startsWith(prefix)) {
            return 0;
        }
        return StringUtils2.toInt(value.substring(prefix.length()), 0);
    }

    public static void saveEmailSendTimes(int times) {
        // Overwrites the whole value with today's prefix, so the first save on a new day drops the
        // old day's count.
        AppSettings.getInstance(instance).putProperty(AppSettings.emailSendTimesKey, today() + ":" + times);
    }

    public static boolean isFristStartMakeOrder() {
        // Defaults to true, so until setFristMakeOrder is called the user counts as ordering for
        // the first time.
        return get(KEY_FIRST_MAKE_ORDER, true);
    }

    public static void setFristMakeOrder(boolean first) {
        set(KEY_FIRST_MAKE_ORDER, first);
    }

    // ---------------------------------------------------------------- cart and refresh flags

    public static int getUserCartCount() {
        // Kept in the config store, so the badge count survives restarts.
        return get(KEY_USER_CART_COUNT, 0);
    }

    public static void setUserCartCount(int count) {
        set(KEY_USER_CART_COUNT, count);
        // The badge is updated only when setTabCart has registered a tab; the count is stored
        // either way.
        if (tabCart != null) {
            final BottomTab tab = tabCart;
            final String text = String.valueOf(count);
            // View.post queues the update on the tab's UI thread, so the count may be set from a
            // background thread; text and tab are copied into finals for the Runnable.
            tab.post(new Runnable() {
                @Override
                public void run() {
                    tab.setCornerNumber(text);
                }
            });
        }
    }

    /** The cart tab of the older main screen (ui.MainActivity): it shows the cart count. */
    private static BottomTab tabCart;

    /**
     * The tab must be non-null. It shows the stored count at once, because later changes reach it
     * only through setUserCartCount.
     */
    public static void setTabCart(BottomTab tab) {
        tabCart = tab;
        tab.setCornerNumber(String.valueOf(getUserCartCount()));
    }

    public static void userCartCountUp() {
        // Reads the stored count and writes count + 1 through setUserCartCount, which also
        // refreshes the badge; a count of 4 becomes 5.
        setUserCartCount(getUserCartCount() + 1);
    }

    public static boolean isRefreshUserCart() {
        return refreshUserCart;
    }

    public static void setRefreshUserCart(boolean refresh) {
        // The flag stays set until someone sets it to false; reading it does not reset it.
        refreshUserCart = refresh;
    }

    public static boolean isRefreshUserInfo() {
        return refreshUserInfo;
    }

    public static void setRefreshUserInfo(boolean refresh) {
        refreshUserInfo = refresh;
    }

    // ---------------------------------------------------------------- Bundle builders

    /**
     * A Bundle holding one value under key, stored with the put method of the value's type.
     */
    public static Bundle getBundle(String key, Object value) {
        // The checks run in order. An object that is both Parcelable and Serializable is stored as
        // Parcelable, and Short, Byte or Character reach the Serializable branch. Only a value
        // that is neither falls through to toString.
        Bundle bundle = new Bundle();
        if (value == null) {
            // A null value still creates the key, holding a null String.
            bundle.putString(key, null);
        } else if (value instanceof Integer) {
            // Integer and Long stay distinct: a value passed as 5L must be read back with getLong,
            // not getInt.
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            bundle.putString(key, value.toString());
        }
        return bundle;
    }

    /**
     * The typed builders skip the instanceof chain when the caller already knows the type.
     */
    public static Bundle bundleWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleWithBoolean(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    public static Bundle bundleWithLong(String key, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        return bundle;
    }

    // ---------------------------------------------------------------- image loading (Glide)

    /**
     * Address of a picture kept by id on the current city's image site, scaled to the given
     * height.
     */
    public static String getPictureUrl(int pictureId, int size) {
        // Example: picture 123 at size 300 gives the city's image site, then its city flag, then
        // /ImageUrl/123_300.jpeg. A current city must exist, because its fields are read directly.
        ServiceCity city = CityHelper.getCurrentCity();
        return city.getImageSiteUrl() + city.getCityFlag() + "/ImageUrl/" + pictureId + "_" + size + ".jpeg";
    }

    private static Object source(Object image, int size) {
        // Any Number is taken as a picture id; intValue truncates a Long or a Double.
        if (image instanceof Number) {
            return getPictureUrl(((Number) image).intValue(), size);
        }
        if (image instanceof String) {
            // Strings go through StringUtils2.resolveImageUrl before Glide sees them; any other
            // type, such as a Uri or File, is passed to Glide untouched.
            return StringUtils2.resolveImageUrl((String) image);
        }
        return image;
    }

    /**
     * Loads image (an address, or a picture id at the given size) into view. The placeholder
     * shows while loading, on failure and for an empty address; radius rounds the corners in
     * pixels, topOnly rounds only the two top corners.
     */
    private static void load(ImageView view, Object image, int size, int placeholder, int radius,
                             boolean topOnly, Context context) {
        // A null view makes this a no-op, so callers may pass a view that was not found.
        if (view == null) {
            return;
        }
        // An explicit context wins; without one, the view's own context scopes the Glide request.
        Context ctx = context != null ? context : view.getContext();
        // Glide rejects a request bound to a destroyed activity, so loading stops here instead.
        if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
            return;
        }
        // Only null and empty strings take this path; a picture id of 0 still becomes an address.
        if (image == null || (image instanceof String && TextUtils.isEmpty((String) image))) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            } else {
                // Clearing the drawable stops the view from still showing an earlier picture.
                view.setImageDrawable(null);
            }
            return;
        }
        // source converts the image before Glide loads it; size matters only for picture ids.
        RequestBuilder<?> request = Glide.with(ctx).load(source(image, size));
        if (placeholder != 0) {
            // One resource serves as both placeholder and error image; 0 means neither is set.
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (radius > 0) {
            // CenterCrop runs before the rounding, so the corners are cut on the cropped picture.
            // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left, so
            // (r, r, 0, 0) rounds only the top.
            request = topOnly
                    ? request.transform(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0, 0))
                    : request.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        // into starts the request, and the picture arrives asynchronously.
        request.into(view);
    }

    private static int goodsPlaceholder() {
        // The placeholder used by every goods variant that takes none from its caller.
        return R.mipmap.default_goods;
    }

    private static int dp(int value) {
        // Converts dp to px with truncation: dp(4) is 12 at density 3.0 and 6 at density 1.5.
        return (int) (value * getDensity());
    }

    public static void loadImage(ImageView view, String url) {
        // The plain variants pass no placeholder and no radius, so an empty address just clears
        // the view.
        load(view, url, 0, 0, 0, false, null);
    }

    public static void loadImage(ImageView view, String url, Context context) {
        load(view, url, 0, 0, 0, false, context);
    }

    /** The int is a size when image is a picture id, else a placeholder. */
    public static void loadImage(ImageView view, Object image, int sizeOrPlaceholder, Context context) {
        // Example: loadImage(v, 123, 300, ctx) loads picture 123 at size 300 with the goods
        // placeholder, while loadImage(v, "pic.jpg", R.mipmap.x, ctx) uses R.mipmap.x as the
        // placeholder.
        if (image instanceof Number) {
            load(view, image, sizeOrPlaceholder, goodsPlaceholder(), 0, false, context);
        } else {
            load(view, image, 0, sizeOrPlaceholder, 0, false, context);
        }
    }

    public static void loadImage(ImageView view, Object image, int size, int placeholder, Context context) {
        load(view, image, size, placeholder, 0, false, context);
    }

    public static void loadImageDefault(ImageView view, String url) {
        load(view, url, 0, goodsPlaceholder(), 0, false, null);
    }

    public static void loadImageUrl(ImageView view, String url) {
        load(view, url, 0, 0, 0, false, null);
    }

    public static void loadImageWithRes(ImageView view, String url, int placeholder) {
        load(view, url, 0, placeholder, 0, false, null);
    }

    /**
     * placeholder is a drawable id (0x7f...) as most callers pass it; a plain number such as 600 is
     * the picture height a caller asks for, filled into the address's {height}, with no placeholder.
     */
    public static void loadImageWithPlaceholder(ImageView view, String url, int placeholder, Context context) {
        // App resource ids have a nonzero top byte (0x7f), so placeholder >>> 24 is 0 only for
        // small positive numbers; zero and negative values fail the first test and are kept as
        // placeholders.
        boolean height = placeholder > 0 && placeholder >>> 24 == 0;
        // Example: 600 with an address containing {height} loads that address with 600 filled in
        // and no placeholder, whereas 0x7f080012 is used as the placeholder and the address stays
        // unchanged.
        load(view, height && url != null ? url.replace("{height}", String.valueOf(placeholder)) : url, 0, height ? 0 : placeholder, 0, false, context);
    }

    public static void loadImageByPath(ImageView view, String path, int placeholder, Context context) {
        load(view, path, 0, placeholder, 0, false, context);
    }

    public static void loadGoodsImage(ImageView view, String url, Context context) {
        load(view, url, 0, goodsPlaceholder(), 0, false, context);
    }

    /**
     * These three id-based loaders behave identically: the picture id at the given size with the
     * caller's placeholder.
     */
    public static void loadImageById(ImageView view, int pictureId, int size, int placeholder, Context context) {
        load(view, pictureId, size, placeholder, 0, false, context);
    }

    public static void loadGoodsImageByCode(ImageView view, int pictureId, int size, int placeholder, Context context) {
        load(view, pictureId, size, placeholder, 0, false, context);
    }

    public static void loadGoodsImageByCodeWithRes(ImageView view, int pictureId, int size, int placeholder, Context context) {
        load(view, pictureId, size, placeholder, 0, false, context);
    }

    /**
     * The id-based loaders from here to displayPicture all fix the goods placeholder and differ
     * only by name.
     */
    public static void loadGoodsImageByCodeDefault(ImageView view, int pictureId, int size, Context context) {
        load(view, pictureId, size, goodsPlaceholder(), 0, false, context);
    }

    public static void loadProductImage(ImageView view, int pictureId, int size, Context context) {
        load(view, pictureId, size, goodsPlaceholder(), 0, false, context);
    }

    public static void loadPicture(ImageView view, int pictureId, int size, Context context) {
        load(view, pictureId, size, goodsPlaceholder(), 0, false, context);
    }

    public static void displayPicture(ImageView view, int pictureId, int size, Context context) {
        load(view, pictureId, size, goodsPlaceholder(), 0, false, context);
    }

    /**
     * Accepts any image type; for a String address the size has no effect.
     */
    public static void displaySizedImage(ImageView view, Object image, int size, Context context) {
        load(view, image, size, goodsPlaceholder(), 0, false, context);
    }

    public static void displaySizedImageWithPlaceholder(ImageView view, Object image, int size, int placeholder, Context context) {
        load(view, image, size, placeholder, 0, false, context);
    }

    public static void displayImage(ImageView view, String url) {
        load(view, url, 0, 0, 0, false, null);
    }

    public static void displayImage(ImageView view, String url, Context context) {
        load(view, url, 0, 0, 0, false, context);
    }

    /** The int is a size when image is a picture id, else a placeholder. */
    public static void displayImage(ImageView view, Object image, int sizeOrPlaceholder, Context context) {
        // Delegates to loadImage and so follows its rule for reading the int.
        loadImage(view, image, sizeOrPlaceholder, context);
    }

    public static void displayImage(ImageView view, Object image, int size, int placeholder, Context context) {
        load(view, image, size, placeholder, 0, false, context);
    }

    public static void displayImageWithPlaceholder(ImageView view, String url, int placeholder, Context context) {
        load(view, url, 0, placeholder, 0, false, context);
    }

    /** radius in dp. */
    public static void displayImageWithPlaceholder(ImageView view, String url, int placeholder, int radius, Context context) {
        // The radius is converted from dp here, whereas load itself takes pixels.
        load(view, url, 0, placeholder, dp(radius), false, context);
    }

    /**
     * Unlike loadImage(view, url), this form falls back to the goods placeholder.
     */
    public static void setImage(ImageView view, String url) {
        load(view, url, 0, goodsPlaceholder(), 0, false, null);
    }

    public static void setImage(ImageView view, String url, int placeholder) {
        load(view, url, 0, placeholder, 0, false, null);
    }

    public static void setImageK(ImageView view, String url, int placeholder) {
        load(view, url, 0, placeholder, 0, false, null);
    }

    /** Corners rounded by 4dp. The int is a size when image is a picture id, else a placeholder. */
    public static void loadRoundedImage(ImageView view, Object image, int sizeOrPlaceholder, Context context) {
        if (image instanceof Number) {
            // Picture ids get the goods placeholder and a 4 dp radius; any other image uses the
            // int as its placeholder.
            load(view, image, sizeOrPlaceholder, goodsPlaceholder(), dp(4), false, context);
        } else {
            load(view, image, 0, sizeOrPlaceholder, dp(4), false, context);
        }
    }

    public static void loadRoundedImageRadius(ImageView view, int pictureId, int size, int placeholder, Context context) {
        // Same 4 dp rounding, with the size and placeholder given separately.
        load(view, pictureId, size, placeholder, dp(4), false, context);
    }

    /** Corners rounded by 6dp. */
    public static void loadRoundedImageSix(ImageView view, String url, int placeholder, Context context) {
        load(view, url, 0, placeholder, dp(6), false, context);
    }

    public static void loadRoundedImageSix(ImageView view, int pictureId, int size, int placeholder, Context context) {
        // The id form of the 6 dp rounding, loading the picture at the given size.
        load(view, pictureId, size, placeholder, dp(6), false, context);
    }

    /** corner in dp. */
    public static void loadRoundedImageWithCorner(ImageView view, String url, int placeholder, Context context, int corner) {
        load(view, url, 0, placeholder, dp(corner), false, context);
    }

    /**
     * Top corners rounded. For an address the int is the corner in dp; for a picture id it is
     * the size and the corner is 4dp.
     */
    public static void loadTopRoundedImage(ImageView view, Object image, int cornerOrSize, int placeholder, Context context) {
        if (image instanceof Number) {
            // Example: a picture id with 300 loads at size 300 with the top rounded by 4 dp; an
            // address with 8 has its top rounded by 8 dp.
            load(view, image, cornerOrSize, placeholder, dp(4), true, context);
        } else {
            load(view, image, 0, placeholder, dp(cornerOrSize), true, context);
        }
    }

    public static void loadTopRoundedImageDefault(ImageView view, String url, int placeholder, Context context) {
        // Fixed 4 dp top rounding for an address.
        load(view, url, 0, placeholder, dp(4), true, context);
    }

    // ---------------------------------------------------------------- keyboard and clicks

    public void hideKeyboard(View view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token tells the input method whose keyboard to close; flags of 0 close it
        // even if the user opened it explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showToastShort(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /** Whether the device runs at least the given Android version. */
    public static boolean isMethodsCompat(int versionCode) {
        // The same test as isSdkAtLeast.
        return Build.VERSION.SDK_INT >= versionCode;
    }

    // The promotion group the older goods pages last showed: what the cart holds of it and what
    // is still missing to reach it.
    private double groupCartMoney;
    private double groupNeed;
    private GoodsComment mGoodsComment;

    /**
     * Plain accessors: nothing is persisted, and both amounts start at 0.0.
     */
    public double getGroupCartMoney() {
        return groupCartMoney;
    }

    public void setGroupCartMoney(double groupCartMoney) {
        this.groupCartMoney = groupCartMoney;
    }

    public double getGroupNeed() {
        return groupNeed;
    }

    public void setGroupNeed(double groupNeed) {
        this.groupNeed = groupNeed;
    }

    /** The review whose replies the older reply list shows. */
    public GoodsComment getmGoodsComment() {
        return mGoodsComment;
    }

    /**
     * Holds the GoodsComment object itself, not a copy, so the reply list sees changes made to it
     * after it was set.
     */
    public void setmGoodsComment(GoodsComment goodsComment) {
        this.mGoodsComment = goodsComment;
    }

    /** The older pages' name for hideKeyboard. */
    public void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public void hideSoftInput(Activity activity) {
        hideKeyboardForActivity(activity);
    }

    /**
     * Created lazily by getKJBitmap and then kept for the whole process.
     */
    private static KJBitmap kjBitmap;

    /** The picture loader the older pages' lists share. */
    public static synchronized KJBitmap getKJBitmap() {
        // synchronized makes the lazy creation happen only once, even when several threads ask at
        // the same time.
        if (kjBitmap == null) {
            kjBitmap = new KJBitmap();
        }
        return kjBitmap;
    }

    public void hideKeyboardForActivity(Context context) {
        // Contexts that are not activities do nothing. Without a focused view, the decor view's
        // window token is used, which still targets that activity's window.
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            hideKeyboard(focus != null ? focus : ((Activity) context).getWindow().getDecorView());
        }
    }

    /** True when called again within half a second of the last call. */
    public boolean isDoubleClick() {
        // Example: calls at 1000 ms and 1400 ms make the second one return true. lastClickTime
        // moves on each call, so taps 400 ms apart keep returning true, and the very first call
        // compares with 0 and returns false.
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    // ---------------------------------------------------------------- login session

    /**
     * The signed-in user as AccountHelper last stored it, or an empty User when none is.
     */
    public User getLoginUser() {
        // The User is loaded on every call and not cached here; callers that need several fields
        // can keep the returned object.
        User user = CityRelatedSharedPreferencesHelper.load(this, User.class);
        // Returning an empty User instead of null lets callers chain getters, which then return
        // whatever a fresh User holds.
        return user != null ? user : new User();
    }

    /** Signed in means the stored user has an access token. */
    public boolean isLoggedIn() {
        // A stored user without a token counts as signed out.
        return !StringUtils2.isEmpty(getLoginUser().getAccessToken());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /** Stores the signed-in user (the older login and registration pages hand it in). */
    public void updateUserInfo(User user) {
        // Saving replaces the stored user, so isLoggedIn follows the new user's token.
        CityRelatedSharedPreferencesHelper.save(this, user);
    }

    /** Signs the user out (the older pages' name): the stored user and so its token are dropped. */
    public void Logout() {
        // After removal getLoginUser returns an empty User, so every token and guid getter below
        // returns "".
        CityRelatedSharedPreferencesHelper.remove(this, User.class);
    }

    public UserNativeInfo getUserNativeInfo() {
        // The same empty-object rule as getLoginUser, but kept through the unnamed package's
        // SharedPreferencesHelper, not the chat module's string helper.
        UserNativeInfo info = SharedPreferencesHelper.load(this, UserNativeInfo.class);
        return info != null ? info : new UserNativeInfo();
    }

    public void updateUserNativeInfo(UserNativeInfo info) {
        SharedPreferencesHelper.save(this, info);
    }

    /** The older pages' names for the pay-password state and the user detail that AccountHelper keeps. */
    public UserPayPwdInfo getUserPayPwdInfo() { return AccountHelper.getUserPayPwdInfo(); }
    /**
     * These delegate straight to AccountHelper, and the boolean results are AccountHelper's.
     */
    public boolean updateUserPayPwdInfo(UserPayPwdInfo info) { return AccountHelper.updateUserPayPwdInfo(info); }
    public UserDetial getLoginUserDetial() { return AccountHelper.getUserDetial(); }
    public boolean updateUserDetialInfo(UserDetial detial) { return AccountHelper.updateUserDetial(detial); }

    /** The last version check's answer (UpdateManager stores it, the about page reads it). */
    public Update getUpdateInfo() { return SharedPreferencesHelper.load(this, Update.class); }
    /**
     * Unlike getUserNativeInfo, there is no empty-object fallback here, so callers get whatever
     * load returns.
     */
    public void updateUpdateInfo(Update update) { SharedPreferencesHelper.save(this, update); }

    /** The access token of the signed-in user ("" when signed out). */
    public String getAccessToken2() {
        // nullToEmpty turns an absent token into "", so none of the token getters returns null.
        return StringUtils2.nullToEmpty(getLoginUser().getAccessToken());
    }

    /**
     * All six token names return this same user token, read afresh on each call.
     */
    public String getAccessToken() {
        return getAccessToken2();
    }

    public String getToken() {
        return getAccessToken2();
    }

    public String getUserToken() {
        return getAccessToken2();
    }

    public String getApiKey() {
        return getAccessToken2();
    }

    public String getDeviceToken() {
        return getAccessToken2();
    }

    public String getClientId() {
        return getAccessToken2();
    }

    /** The customer guid of the signed-in user ("" when signed out). */
    public String getCustomerGuid2() {
        // Same pattern as the token: the stored user's guid, or "".
        return StringUtils2.nullToEmpty(getLoginUser().getCustomerGuid());
    }

    /**
     * All seven guid names return this same value.
     */
    public String getcustomerGuid2() {
        return getCustomerGuid2();
    }

    public String getCustomer_guid2() {
        return getCustomerGuid2();
    }

    public String getCustomerGuid() {
        return getCustomerGuid2();
    }

    public String getCustomerId() {
        return getCustomerGuid2();
    }

    public String getUserGuid() {
        return getCustomerGuid2();
    }

    public String getLoginUid() {
        return getCustomerGuid2();
    }

    /** The app's version code, sent beside its version name. */
    public String getClientVersion() {
        // The versionCode as text, e.g. "42"; it is "0" when getPackageInfo had to return an empty
        // PackageInfo.
        return String.valueOf(getPackageInfo().versionCode);
    }

    public String getPhone2() {
        // The stored user's phone, or "" when signed out.
        return StringUtils2.nullToEmpty(getLoginUser().getPhone());
    }

    public String getUserPhone() {
        return getPhone2();
    }

    /** The member QR code carries the member's phone and guid (no other member number is kept). */
    public String getMemberNo() {
        return getPhone2();
    }

    public String getMemberCode() {
        return getCustomerGuid2();
    }

    public List<Integer> getHadEvaluated() {
        // Returns the live list, not a copy, so entries that callers add stay for the life of the
        // process.
        return hadEvaluated;
    }

    /** This app's package information (version name and code); an empty one if the system has none. */
    public PackageInfo getPackageInfo() {
        try {
            // Looks up this app's own package with flags 0, asking for no extra data.
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An empty PackageInfo has versionCode 0 and a null versionName, so callers must cope
            // with both.
            return new PackageInfo();
        }
    }

    /** The client's own id, kept across starts. */
    public String getAppId() {
        return DensityUtil.getDeviceId();
    }

    private LocationService locationService;

    /** The app's one location service, made on first use; pages register their listener on it. */
    public synchronized LocationService getService() {
        // synchronized lazy creation yields one LocationService for the process; the application
        // context keeps it from holding on to an activity.
        if (locationService == null) {
            locationService = new LocationService(getApplicationContext());
        }
        return locationService;
    }

    private OnReceiveLocationListener mOnReceiveLocationListener;

    /** The screen told of each location fix that initLoc asks for. */
    public void setmOnReceiveLocationListener(OnReceiveLocationListener listener) {
        // Only one listener is kept: setting another replaces it, and setting null stops the
        // forwarding while locData keeps updating.
        mOnReceiveLocationListener = listener;
    }

    private MyLocationData locData;

    /** The last fix that initLoc got, or null before the first one. */
    public MyLocationData getLocData() {
        return locData;
    }

    /** Starts locating; each fix goes to the listener set with setmOnReceiveLocationListener. */
    public void initLoc() {
        // Each call hands the shared service a new callback before starting it.
        getService().registerListener(new LocationService.LocationCallback() {
            @Override
            public void getLocation(BDLocation location) {
                // A null fix leaves the last locData in place.
                if (location != null) {
                    // Stored in the map's MyLocationData form, with the radius as accuracy, for
                    // getLocData.
                    locData = new MyLocationData.Builder().accuracy(location.getRadius())
                            .latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                }
                if (mOnReceiveLocationListener != null && location != null) {
                    // The listener receives a LocationData built fresh for each fix, with the same
                    // latitude, longitude and radius.
                    LocationData data = new LocationData();
                    data.latitude = location.getLatitude();
                    data.longitude = location.getLongitude();
                    data.accuracy = location.getRadius();
                    mOnReceiveLocationListener.onReceiveLocation(data);
                }
            }
        });
        // start is called after the callback is registered, so the first fix already has a
        // receiver.
        getService().start();
    }

    /** Reloads the signed-in user from the store. */
    public void initLogin() {
        // Re-runs the same AccountHelper.init that onCreate ran.
        AccountHelper.init(this);
    }

    /** Keeps the screen's size in the config store ("screen_width", "screen_height", in pixels). */
    public static void saveDisplaySize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the real size from the activity's default display; set then stores each number
        // under its fixed key, e.g. 1080 and 1920.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        set("screen_width", dm.widthPixels);
        set("screen_height", dm.heightPixels);
    }

    // ---------------------------------------------------------------- service city

    public ServiceCity getServiceCity() {
        // Both city getters return CityHelper's current city. updateServiceCity replaces it there,
        // so later image addresses use the new city's site and flag.
        return CityHelper.getCurrentCity();
    }

    public ServiceCity getServiceCityInfo() {
        return CityHelper.getCurrentCity();
    }

    public void updateServiceCity(ServiceCity city) {
        CityHelper.setCurrentCity(city);
    }

    public int getCityId() {
        return CityHelper.getCityId();
    }

    public String getCityId2() {
        // The city id as text, e.g. 12 gives "12"; getStationCode returns the same text.
        return String.valueOf(CityHelper.getCityId());
    }

    /** Card applications are made per service city. */
    public String getStationCode() {
        return String.valueOf(CityHelper.getCityId());
    }

    public String getCityFlag() {
        return CityHelper.getCurrentCity().getCityFlag();
    }

    public String getCityFlag2() {
        return getCityFlag();
    }

    /**
     * The client channel is the current city's flag, not the distribution channel that getChannel
     * returns.
     */
    public String getClientChannel() {
        return getCityFlag();
    }

    // ---------------------------------------------------------------- channel

    /**
     * The distribution channel, from the manifest's meta-data "CHANNEL" ("" when absent).
     */
    public static String getChannel() {
        try {
            // GET_META_DATA is needed for metaData to be filled in.
            ApplicationInfo info = instance.getPackageManager()
                    .getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // String.valueOf also covers a manifest value written as a number, which meta-data
                // returns as an Integer.
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the error is only logged and the method returns "".
            Log.w(TAG, e);
        }
        return "";
    }

    /** The push channel that opened the app, else the distribution channel. */
    public static String getChannelId() {
        // A null or empty push channel falls back to the manifest channel.
        return TextUtils.isEmpty(channelId) ? getChannel() : channelId;
    }

    public void setChannelId(String id) {
        // Writes the static field, so the value is visible to getChannelId from anywhere.
        channelId = id;
    }

    public boolean isPaySdkEnabled() {
        return true;
    }

    /**
     * Empties what the settings page counts as the app's cache: the files folder, the cache
     * folder and the external cache folder.
     */
    public void clearCache() {
        // Only the contents are deleted; the three folders themselves remain.
        deleteContents(getFilesDir());
        deleteContents(getCacheDir());
        deleteContents(com.quarefen.tastyfood.util.CompatUtils.externalCacheDir(this));
    }

    private static void deleteContents(java.io.File dir) {
        // listFiles returns null for a plain file or an unreadable folder, which ends the
        // recursion; a null folder is accepted as well.
        java.io.File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (java.io.File child : children) {
            // Children are emptied first, because File.delete removes a folder only when it is
            // empty.
            deleteContents(child);
            child.delete();
        }
    }

    // ---------------------------------------------------------------- maintenance

    public void stopMaintenanceService() {
        // The service is named by a class-name string, so no compile-time reference to it is
        // needed; stopping a service that is not running does nothing.
        stopService(new Intent().setClassName(this, "com.quarefen.tastyfood.service.MaintenanceIntentService"));
    }

    /** Shows the maintenance picture over the screen in front; with none in front nothing shows. */
    public void showLoadingDialog(String picture) {
        // isFinishing keeps the dialog off an activity that is already closing.
        if (foregroundActivity != null && !foregroundActivity.isFinishing()) {
            new com.quarefen.tastyfood.dialog.MaintenanceDialog(foregroundActivity, picture).show();
        }
    }

    // ---------------------------------------------------------------- marks between screens

    public void reportEventId(int id) {
        // reportEventId, reportEventKey and setCurrentPage all write currentPage, so the last call
        // wins.
        currentPage = id;
    }

    public void reportEventKey(int key) {
        currentPage = key;
    }

    /**
     * One-line marks: each getter returns what the matching setter last stored in this process.
     */
    public int getCityMode() { return cityMode; }
    public void setCityMode(int cityMode) { this.cityMode = cityMode; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public int getRetryCount() { return retryCount; }
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
    /**
     * cacheMode has only a setter in this class.
     */
    public void setCacheMode(int cacheMode) { this.cacheMode = cacheMode; }
    public int getDisplayMode() { return displayMode; }
    public void setDisplayMode(int displayMode) { this.displayMode = displayMode; }
    public int getLayoutType() { return layoutType; }
    public void setLayoutType(int layoutType) { this.layoutType = layoutType; }
    public int getSpanCount() { return spanCount; }
    public void setSpanCount(int spanCount) { this.spanCount = spanCount; }
    public int getGridColumns() { return gridColumns; }
    public void setGridColumns(int gridColumns) { this.gridColumns = gridColumns; }
    public int getCategoryEntryType() { return categoryEntryType; }
    public void setCategoryEntryType(int type) { this.categoryEntryType = type; }
    /**
     * setCartEntryType, setCarEntryType and setCartEntrance all write cartEntryType.
     */
    public void setCartEntryType(int type) { this.cartEntryType = type; }
    public void setCarEntryType(int type) { this.cartEntryType = type; }
    public void setCartEntrance(int type) { this.cartEntryType = type; }
    /**
     * setCarSourceCode writes entryType, the same field that setEntryType writes.
     */
    public void setCarSourceCode(int code) { this.entryType = code; }
    public void setEntryType(int entryType) { this.entryType = entryType; }
    public void setOrderTab(int orderTab) { this.orderTab = orderTab; }
    public void setMessageTab(int messageTab) { this.messageTab = messageTab; }
    public void setSalesReturnTab(int tab) { this.salesReturnTab = tab; }
    public int getTabIndex() { return tabIndex; }
    public void setTabIndex(int tabIndex) { this.tabIndex = tabIndex; }
    public void setTabMode(int tabMode) { this.tabMode = tabMode; }
    public void setPageStyle(int pageStyle) { this.pageStyle = pageStyle; }
    public void setPageFlag(int pageFlag) { this.pageFlag = pageFlag; }
    public void setSortMode(int sortMode) { this.sortMode = sortMode; }
    public int getListStyle() { return listStyle; }
    public void setListStyle(int listStyle) { this.listStyle = listStyle; }
    public void setHomeTabType(int homeTabType) { this.homeTabType = homeTabType; }
    public void setCurrentPage(int currentPage) { this.currentPage = currentPage; }
    public void setBrowserSourceType(int type) { this.browserSourceType = type; }
    /**
     * The resume flags are never reset here, so a screen that acts on one must clear it itself or
     * it stays true.
     */
    public boolean isFinishOnResume() { return finishOnResume; }
    public boolean isRefreshOnResume() { return refreshOnResume; }
    public void setFinishOnResume(boolean finish) { this.finishOnResume = finish; }
    public void setRefreshOnResume(boolean refresh) { this.refreshOnResume = refresh; }
    /**
     * isInitializedFlag and getInitializedFlag read the same field.
     */
    public boolean isInitializedFlag() { return initializedFlag; }
    public boolean getInitializedFlag() { return initializedFlag; }
    public void setInitializedFlag(boolean flag) { this.initializedFlag = flag; }
    public boolean isNetworkAvailable() { return networkAvailable; }
    public void setNetworkAvailable(boolean available) { this.networkAvailable = available; }
    public void setWeixinPayResultFromOrder(boolean fromOrder) { this.weixinPayResultFromOrder = fromOrder; }
    /**
     * The String marks store exactly what is passed, so a null replaces the initial "".
     */
    public void setPageUrl(String pageUrl) { this.pageUrl = pageUrl; }
    public String getSensorsTag() { return sensorsTag; }
    public void setSensorsTag(String sensorsTag) { this.sensorsTag = sensorsTag; }
    public void setSessionToken(String sessionToken) { this.sessionToken = sessionToken; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public void setBrowserPosition(String position) { this.browserPosition = position; }
    public void setBrowserSource(String source) { this.browserSource = source; }
    public void setBrowserEntry(String entry) { this.browserEntry = entry; }
    public void setBrowserEntrance(String entrance) { this.browserEntrance = entrance; }
    public void setBrowserSourcePage(String page) { this.browserSourcePage = page; }
    public void setBrowserPrePage(String page) { this.browserPrePage = page; }
    public void setGoodsListSource(String source) { this.goodsListSource = source; }
    public void setGoodsListEntrance(String entrance) { this.goodsListEntrance = entrance; }
    public void setGoodsDetailEntrance(String entrance) { this.goodsDetailEntrance = entrance; }
    public String getPrePosition() { return prePosition; }
    public void setPrePosition(String prePosition) { this.prePosition = prePosition; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getSearchStation() { return searchStation; }
    public String getLastPage() { return lastPage; }
    public void setLastPage(String lastPage) { this.lastPage = lastPage; }
    public String getLastPageName() { return lastPageName; }
    public void setLastPageName(String lastPageName) { this.lastPageName = lastPageName; }
    public String getRechargeActivityId() { return rechargeActivityId; }

    /** Keeps the activity on screen for getForegroundContext and the maintenance dialog. */
    private class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Only resume and pause matter here; the other callbacks do nothing.
         */
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity activity) { }
        /**
         * Each resumed activity becomes the foreground one, replacing any earlier one.
         */
        @Override public void onActivityResumed(Activity activity) { foregroundActivity = activity; }
        @Override public void onActivityPaused(Activity activity) {
            // Clears only when the paused activity is still the recorded one, so a late pause of
            // another activity cannot erase the one now resumed.
            if (foregroundActivity == activity) {
                foregroundActivity = null;
            }
        }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
