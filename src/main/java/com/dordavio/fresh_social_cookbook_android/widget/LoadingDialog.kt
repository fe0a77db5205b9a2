/*
 * A dialog with the loading layout and the dialog style. Its Builder carries one option,
 * cancelable, which defaults to false and controls both back-key cancelling and cancelling on an
 * outside touch.
 */
package com.dordavio.fresh_social_cookbook_android.widget

import android.app.Dialog
import android.content.Context
import com.dordavio.fresh_social_cookbook_android.R

/**
 * 加载框（cookbook_loading_dialog），由 Builder 创建
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.CookbookDialogStyle) {
    init {
        setContentView(R.layout.cookbook_loading_dialog)
    }

    class Builder(private val context: Context) {
        private var cancelable = false

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun create(): LoadingDialog = LoadingDialog(context).apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
        }
    }
}
