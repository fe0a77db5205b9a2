package com.dordavio.fresh_social_cookbook_android.widget

import android.app.Activity
import android.content.Context

/**
 * 加载框
 */
object LoadingDialogUtil {

    /**
     * One shared dialog, built with the first context passed in and reused by all later calls.
     */
    private var loadingDialog: LoadingDialog? = null
    fun showLoading(context: Context) {
        showLoading(context, null)
    }

    fun showLoading(context: Context, message: String?) {
        if (context is Activity) {
            // A finishing activity can no longer host a new dialog window, so nothing is shown.
            if (context.isFinishing) return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.Builder(context).setCancelable(true).create()
        }
        loadingDialog?.let {
            // Prevents a second show() while the dialog is already visible.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * The instance is kept after dismissing, so the next showLoading reuses it.
     */
    fun dismiss() {
        loadingDialog?.dismiss()
    }
}
