/*
 * Shows short toasts from a string resource or from text, using an application context; null or
 * empty text shows nothing.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * 短时提示
 */
object ToastUtil {

    fun show(@StringRes resId: Int) {
        // Resolves the resource through AppUtil.context and goes through the text overload, so the
        // empty check still applies.
        show(AppUtil.context.getString(resId))
    }

    fun show(context: Context, msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(AppUtil.context, msg, Toast.LENGTH_SHORT).show()
    }
}
