/*
 * Persists one boolean, the location permission flag, in a SharedPreferences file named after this
 * class's fully qualified name. The setter writes asynchronously through apply. The getter returns
 * false until a value has been stored. Both methods get the preferences again on each call, so the
 * class holds no state of its own.
 */
package com.quarefen.tastyfood;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.SharedPreferencesCompat;

public class LocationPermissionStore {
    private static final String locationPermissionKey = "locationPermission";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(LocationPermissionStore.class.getName(), Context.MODE_PRIVATE);
    }

    public static void setLocationPermission(Context context, boolean locationPermission) {
        SharedPreferences.Editor editor = getPrefs(context).edit().putBoolean(locationPermissionKey, locationPermission);
        // apply commits in the background, so a read made straight after this call still sees the
        // new value, because the in-memory copy is updated at once.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    public static boolean isLocationPermission(Context context) {
        return getPrefs(context).getBoolean(locationPermissionKey, false);
    }
}
