/*
 * Throttles clicks in two ways: a shared timestamp that reports clicks inside a window as repeats,
 * and disabling a view until a delayed post re-enables it.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.view.View

@Suppress("unused")
object CookbookDoubleClickUtils {
    private var mLastClick: Long = 0
    fun isDoubleClick(milliseconds: Long): Boolean {
        if (System.currentTimeMillis() - mLastClick <= milliseconds) {
            return true
        }
        mLastClick = System.currentTimeMillis()
        return false
    }

    fun shakeClick(v: View, milliseconds: Long) {
        v.isClickable = false
        v.postDelayed({ v.isClickable = true }, milliseconds)

    }
}
