/*
 * Checks whether a whole group of runtime permissions is granted, and requests it from an
 * Activity. An empty permission array counts as granted.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 权限组检查与申请
 */
object CookbookPermissionUtils {
    /** 组内每个权限都已授予才算通过 */
    fun checkPermissionsGroup(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * The outcome arrives in the activity's onRequestPermissionsResult with this same requestCode.
     */
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
