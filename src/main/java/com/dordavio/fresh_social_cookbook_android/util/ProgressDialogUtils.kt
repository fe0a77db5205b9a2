/*
 * Keeps one progress dialog for the most recent context. getInstance reuses the holder while the
 * context stays the same. A different context dismisses the old dialog and gets a new holder.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context

/**
 * 页面加载框：每个页面（Context）一个，重复 show 不会叠加
 */
class ProgressDialogUtils private constructor(private val context: Context?) {

    private var dialog: ProgressDialog? = null

    /**
     * Kept so that a dialog created later in showDialog gets the same setting.
     */
    private var cancelable = false

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        dialog?.setCancelable(cancelable)
    }

    fun showDialog() {
        val ctx = context ?: return
        // Skips a finishing or destroyed activity, whose window can no longer show a dialog.
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return
        val d = dialog ?: ProgressDialog(ctx).also { dialog = it }
        d.setCancelable(cancelable)
        if (!d.isShowing) d.show()
    }

    fun disDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    companion object {
        private var instance: ProgressDialogUtils? = null

        @JvmStatic
        fun getInstance(context: Context?): ProgressDialogUtils {
            val current = instance
            // Compares by identity, so a different context object always gets a new holder.
            if (current != null && current.context === context) return current
            current?.disDialog()
            return ProgressDialogUtils(context).also { instance = it }
        }
    }
}
