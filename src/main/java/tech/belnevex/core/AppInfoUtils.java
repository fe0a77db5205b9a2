/*
 * Looks up the process name for a pid and the installed package's version name and code from a
 * Context. getProcessName scans the running app processes and otherwise falls back to the current
 * process's own name. Both version getters share packageInfo, which turns an unknown package into
 * null and then into an empty string.
 */
package tech.belnevex.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Process and package facts the engine puts into the worker's environment.
 */
final class AppInfoUtils {

    private AppInfoUtils() {
    }

    static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Reached when no running process has this pid or the list is unavailable, so the name
        // returned is the caller's process.
        return Application.getProcessName();
    }

    static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Long code as text, for example 42 becomes "42".
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
