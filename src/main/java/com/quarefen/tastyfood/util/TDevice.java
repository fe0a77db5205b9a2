/*
 * Reports device and app facts through the application instance returned by
 * AppContext.getInstance(): the installed version name and whether a connected network is active.
 * It also finds a non-loopback IPv4 address, hides the soft keyboard for a view and hands an APK
 * file to the system's package installer. The methods are static and independent of each other.
 * They share no state, so they can be called in any order.
 */
package com.quarefen.tastyfood.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quarefen.tastyfood.AppContext;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Device facts the screens ask for: app version, network state, the device's IP address, and
 * the soft keyboard and APK installer.
 */
public class TDevice {

    /**
     * Asks the package manager about this app's own package, and returns an empty string when the
     * package lookup fails.
     */
    public static String getVersionName() {
        AppContext app = AppContext.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean hasInternet() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network both lead to false rather than an
        // exception.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The first IPv4 address of this device that is not the loopback one.
     */
    public static String getIP(Context context) throws SocketException {
        // Walks interfaces and then their addresses in the order the system lists them. The first
        // address that passes the test wins, so on a device with both Wi-Fi and mobile data the
        // answer depends on that order.
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        // Reached when no interface has a non-loopback IPv4 address, for example with only IPv6 or
        // only loopback addresses.
        return "127.0.0.1";
    }

    public static void hideSoftKeyboard(View view) {
        // Without a view there is no window token to hide the keyboard from, so the call does
        // nothing.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void installAPK(Context context, File file) {
        // A null or missing file returns quietly without starting anything.
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed when context is not an Activity, for example the application context, because
        // starting an activity from outside an activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
