/*
 * Reports display conversions between dp, sp and px, screen size, keyboard and clipboard actions,
 * and facts about the app, the device and the network. Methods without a Context read the
 * application context from AppContext, and the ones taking a Context use it only where their code
 * does. Many short methods are aliases that forward to one main method, so a change to the main
 * method changes all of its aliases. The device id falls back to a random id kept in AppContext's
 * config store, so its first call fixes the value that every later call returns.
 */
package com.quarefen.tastyfood.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quarefen.tastyfood.AppContext;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Display units (dp, sp, px) and facts about the device, the app version and the network, as
 * the requests and the analytics report them.
 */
public class DensityUtil {

    /**
     * This is the config-store key under which getDeviceId keeps its fallback id through
     * AppContext.get and AppContext.set.
     */
    private static final String KEY_DEVICE_ID = "device_unique_id";

    private DensityUtil() {
    }

    /**
     * The no-context overloads depend on this, so they reflect the application's resources and
     * configuration, not those of any one activity.
     */
    private static Context app() {
        return AppContext.getInstance();
    }

    private static DisplayMetrics metrics() {
        return app().getResources().getDisplayMetrics();
    }

    // ---------------------------------------------------------------- units

    public static float dpToPx(float dp) {
        // dp is multiplied by the display density. At density 3, 16 dp gives 48.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static float dpToPx(Resources resources, float dp) {
        // This is the same conversion, using the density of the given resources.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * These three aliases all forward to dpToPx(float).
     */
    public static float dipToPx(float dp) { return dpToPx(dp); }
    public static float toPixels(float dp) { return dpToPx(dp); }
    public static float dp2pxFloat(float dp) { return dpToPx(dp); }

    /** Pixels for dp, rounded to the nearest whole pixel. */
    public static int dp2px(float dp) {
        // Math.round rounds halves up. At density 1.5, 15 dp is 22.5 px, which gives 23.
        return Math.round(dpToPx(dp));
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dpToPx(context.getResources(), dp));
    }

    public static int dip2px(float dp) { return dp2px(dp); }
    public static int dip2px(Context context, float dp) { return dp2px(context, dp); }

    /**
     * This reverses dp2px. 45 px at density 3 gives 15.
     */
    public static int pxToDp(float px) {
        return Math.round(px / metrics().density);
    }

    public static int pxToDp(int px) { return pxToDp((float) px); }

    public static int sp2px(float sp) {
        // sp uses the scaled density, so the result grows with the user's font size setting.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()));
    }

    public static int spToPx(float sp) { return sp2px(sp); }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** "width*height" in pixels. */
    public static String getScreenInfo() {
        // For example, a 1080 by 2340 display gives "1080*2340".
        return getScreenWidth() + "*" + getScreenHeight();
    }

    /** A tablet has a large or bigger screen layout. */
    public static boolean isTablet() {
        // The mask keeps only the size bits. LARGE and XLARGE count as a tablet, while SMALL and
        // NORMAL do not.
        return (app().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // ---------------------------------------------------------------- keyboard and clipboard

    public static void hideKeyboard(View view) {
        // A null view makes this a no-op.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) app().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(View view) {
        hideKeyboard(view);
    }

    public static void hideKeyboardForActivity(Activity activity) {
        View focus = activity.getCurrentFocus();
        // When nothing has focus, the decor view still gives a window token, so the keyboard can
        // be hidden.
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text is stored as an empty clip, under the label "text".
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    // ---------------------------------------------------------------- app and device

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags of 0 ask for the basic package info only. An unknown package gives null, which
            // getAppVersion turns into an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersion() { return getAppVersion(app()); }
    public static String getAppVersionName() { return getAppVersion(); }
    public static String getVersionName() { return getAppVersion(); }
    public static String readAppVersion() { return getAppVersion(); }

    public static String getChannelName(Context context) {
        return AppContext.getChannel();
    }

    /**
     * The device's Android id; when the system gives none, an id made once and kept in the
     * config store.
     */
    public static String getDeviceId() {
        // A null or empty ANDROID_ID sends the call on to the stored fallback.
        String id = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = AppContext.get(KEY_DEVICE_ID, "");
        if (id.isEmpty()) {
            // A UUID without its dashes is 32 hex characters. Stored once, it stays the same for
            // later calls until the config store is cleared.
            id = UUID.randomUUID().toString().replace("-", "");
            AppContext.set(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * These five aliases all return getDeviceId().
     */
    public static String getDeviceIdentifier(Context context) { return getDeviceId(); }
    public static String getDeviceUniqueId() { return getDeviceId(); }
    public static String getUniqueDeviceId() { return getDeviceId(); }
    public static String getUniqueId() { return getDeviceId(); }
    public static String readDeviceId() { return getDeviceId(); }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceName(Context context) {
        // The manufacturer and the model, joined by one space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The hardware address of wlan0, or the address Android reports when it hides it. */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Only the interface named wlan0 that reports a hardware address counts. Others
                // are skipped.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // %02X on a byte adds 256 to negative values, so -1 prints as FF. Six bytes
                    // make 17 characters, such as AB:CD:EF:01:23:45.
                    builder.append(String.format("%02X", b));
                }
                return builder.toString();
            }
        } catch (Exception ignored) {
            // no interface list: fall through
        }
        // This is reached when no wlan0 address was found or listing the interfaces failed.
        return "02:00:00:00:00:00";
    }

    /** The first IPv4 address of this device that is not a loopback one, else 127.0.0.1. */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // The first match wins in the order the system lists interfaces and addresses.
                    // IPv6 and loopback addresses are skipped.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // no interface list: fall through
        }
        return "127.0.0.1";
    }

    public static String getClientIpAddress(Context context) { return getIpAddress(context); }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getNetworkOperator(Context context) {
        TelephonyManager tm = telephony(context);
        // A missing telephony service or a null answer gives an empty string. The value is the
        // operator's MCC and MNC digits.
        return tm == null || tm.getNetworkOperator() == null ? "" : tm.getNetworkOperator();
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager tm = telephony(context);
        return tm == null || tm.getSimOperatorName() == null ? "" : tm.getSimOperatorName();
    }

    // ---------------------------------------------------------------- network and location

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        // The network must be connected, not merely connecting.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected() { return isNetworkAvailable(); }
    public static boolean isAvailable() { return isNetworkAvailable(); }

    public static boolean isWifi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected() { return isWifi(); }

    /** 0 without a connection, 1 on wifi, 2 on a mobile or other network. */
    public static int getNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected type other than Wi-Fi, such as mobile or ethernet, gives 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on counts as location enabled.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
