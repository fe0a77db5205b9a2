/*
 * Checks and requests runtime permissions for an activity and interprets the result. Each helper
 * is built for one activity; checkPermissions stores the list that hasAllPermissions and
 * requestPermissions then use, so it must be called first. The static result handler reacts only
 * to REQUEST_CODE_PERMISSIONS and can open the app's system settings page. Two static checks
 * report whether notifications are enabled and whether camera 0 can be opened.
 */
package com.quarefen.tastyfood.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {
    /**
     * Activity of this helper. onRequestPermissionsResult uses a weakly held reference to the
     * activity of the most recently created helper; openAppSettings uses the activity passed in.
     */
    private Activity activity;
    /**
     * Replaced by every constructor call, so only the latest helper's activity is kept; the weak
     * reference lets that activity be garbage-collected after it is destroyed.
     */
    private static WeakReference<Activity> lastActivity = new WeakReference<>(null);
    private String[] requestedPermissions;
    /**
     * Request code sent with every request; results with any other code are ignored by
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 1111;

    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION_KEY = "OP_POST_NOTIFICATION";

    public static String[] AUDIO_STORAGE_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };

    public static String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static String[] CALL_PHONE_PERMISSIONS = {
            Manifest.permission.CALL_PHONE
    };

    /**
     * 判断app的通知权限是否打开
     */
    public static boolean notificationsEnabled(Context context) {
        // Any exception from the check is printed and reported as disabled.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        boolean isOpened = false;
        try {
            isOpened = notificationManagerCompat.areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * 判断相机是否可以用
     */
    public static boolean isCameraAvailable() {
        // Probes by actually opening camera 0; a failure to open, such as no camera or a camera
        // already in use, counts as unavailable. On success the camera is released right away.
        Camera cam = null;
        boolean canUse = true;
        try {
            cam = Camera.open(0);
            cam.setDisplayOrientation(90);
        } catch (Exception e) {
            canUse = false;
        }
        if (canUse) {
            cam.release();
            cam = null;
        }
        return canUse;
    }

    /**
     * Each new helper also becomes the activity target for the static result handler.
     */
    public PermissionHelper(Activity activity) {
        this.activity = activity;
        lastActivity = new WeakReference<>(activity);
    }

    public static PermissionHelper create(Activity activity) {
        return new PermissionHelper(activity);
    }

    /**
     * Stores the list for later requestPermissions calls and returns whether all of it is already
     * granted; an empty array counts as all granted.
     */
    public boolean checkPermissions(String[] permissions) {
        this.requestedPermissions = permissions;
        return hasAllPermissions();
    }

    /**
     * Needs requestedPermissions to have been set through checkPermissions beforehand.
     */
    public boolean hasAllPermissions() {
        // Pre-Marshmallow: permissions are granted at install time
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // Fail if any requested permission is denied
        for(String permission : this.requestedPermissions){
            if (isPermissionDenied(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param permission permission to be check.
     * @return True for denied permission.
     */
    private boolean isPermissionDenied(String permission) {

        // Any result other than PERMISSION_DENIED counts as granted.
        int permissionCheck = ContextCompat.checkSelfPermission(this.activity, permission);
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {

            return true;
        }

        return false;
    }

    public void requestPermissions() {
        // The system shows its dialogs and later delivers the outcome to the activity under this
        // request code.
        ActivityCompat.requestPermissions(this.activity, this.requestedPermissions, REQUEST_CODE_PERMISSIONS);
    }

    /**
     * Returns true only when the code matches, at least one result arrived and none was denied.
     * E.g. results {GRANTED, DENIED} stop at the second entry, open settings if showSettingsDialog
     * is set, and return false; an empty array, as after an interrupted request, also returns
     * false.
     */
    public static boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, boolean showSettingsDialog) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            boolean shouldShowRequestPermissionRationale = true;
            for (int i = 0; i < grantResults.length; i++){
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (!TextUtils.equals(permissions[i], Manifest.permission.READ_EXTERNAL_STORAGE)
                            && !TextUtils.equals(permissions[i], Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && !TextUtils.equals(permissions[i], Manifest.permission.CAMERA)
                            && !TextUtils.equals(permissions[i], Manifest.permission.ACCESS_COARSE_LOCATION)
                            && !TextUtils.equals(permissions[i], Manifest.permission.ACCESS_FINE_LOCATION)
                            && !TextUtils.equals(permissions[i], Manifest.permission.CALL_PHONE)
                            ) {
                    }

                    if (showSettingsDialog) {
                        // The remembered activity may already be gone, and then no settings page
                        // opens.
                        Activity current = lastActivity.get();
                        if (current != null) {
                            openAppSettings(current);
                        }
                    }
                    shouldShowRequestPermissionRationale = false;
                    break;
                }
            }

            if (grantResults.length > 0 && shouldShowRequestPermissionRationale) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the system details page for this app, where the user can change its permissions by
     * hand.
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package name comes from the activity passed in.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // These flags start the settings page in its own task, keep it off the back stack once the
        // user leaves it, and keep it out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }
}
