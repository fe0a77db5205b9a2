/*
 * Keeps one shared loading dialog along with the context it was built with. showLoading skips
 * finishing Activities, rebuilds the dialog when the context changes, and shows it only if it is
 * not already showing. dismiss hides it but keeps the instance for the next call with the same
 * context.
 */
package com.dordavio.fresh_social_cookbook_android.widget

import android.app.Activity
import android.content.Context

/**
 * 加载框
 */
object LoadingDialogUtil {

    /**
     * One shared dialog, reused by later calls with the same context and rebuilt when the context changes.
     */
    private var loadingDialog: LoadingDialog? = null
    private var dialogContext: Context? = null
    fun showLoading(context: Context) {
        showLoading(context, null)
    }

    fun showLoading(context: Context, message: String?) {
        if (context is Activity) {
            if (context.isFinishing) return
        }
        loadingDialog?.let {
            if (dialogContext !== context) {
                // The old dialog is dismissed only when its context is not a destroyed Activity; a
                // context that is not an Activity also passes this check.
                if (it.isShowing && (dialogContext as? Activity)?.isDestroyed != true) {
                    it.dismiss()
                }
                loadingDialog = null
            }
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.Builder(context).setCancelable(true).create()
            dialogContext = context
        }
        loadingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    fun dismiss() {
        loadingDialog?.dismiss()
    }
}
