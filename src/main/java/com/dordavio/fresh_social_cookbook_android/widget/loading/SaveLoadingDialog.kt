/*
 * Builds a loading dialog once, stores it in the dialog field and reuses it for later calls. It
 * shows the dialog centered over a light dim, with an optional message. The first showDialog call
 * creates the inner dialog with the styled theme, binds the message view and applies the cancel
 * settings. Later calls only update the message text and its visibility, keep the cancel settings
 * from the first call, and show the dialog again if it is hidden. dismissDialog hides that same
 * stored instance, so show and dismiss must go through the same object.
 */
package com.dordavio.fresh_social_cookbook_android.widget.loading

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dordavio.fresh_social_cookbook_android.R

class SaveLoadingDialog : Dialog {

    /**
     * Holds the dialog that is actually shown; it is null until the first showDialog call.
     */
    var dialog: SaveLoadingDialog? = null
    private var tvMsg: TextView? = null
    constructor(context: Context) : super(context) {}

    constructor(context: Context, theme: Int) : super(context, theme) {}

    fun showDialog(context: Context, cancelable: Boolean,
                   cancelListener: DialogInterface.OnCancelListener?): SaveLoadingDialog? {
        // A null message leads to the message view being hidden.
        return showDialog(context, null, cancelable, cancelListener)
    }

    fun showDialog(context: Context, message: CharSequence?, cancelable: Boolean,
                   cancelListener: DialogInterface.OnCancelListener?): SaveLoadingDialog? {

        if (dialog == null) {
            dialog = SaveLoadingDialog(context, R.style.SaveLoadingDialog)
            dialog?.setContentView(R.layout.cookbook_layout_save_loading)
            // tvMsg is bound only here, so later updates change the text view of this first
            // dialog.
            tvMsg = dialog?.findViewById<View>(R.id.tv_message) as TextView
            if (!TextUtils.isEmpty(message)) {
                tvMsg?.text = message
            } else {
                tvMsg?.visibility = View.GONE
            }

            // Touches outside never cancel it; whether the back key cancels depends on cancelable.
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(cancelable)
            dialog?.setOnCancelListener(cancelListener)
            dialog?.window?.let { window ->
                val lp = window.attributes
                lp.gravity = Gravity.CENTER
                lp.dimAmount = 0.2f
                window.attributes = lp
            }
        } else {
            // Here a null or empty message clears the text and hides the view, for example after
            // an earlier call showed one.
            tvMsg?.text = message
            tvMsg?.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
        }
        // This check avoids calling show again on a dialog that is already visible.
        if (dialog != null && dialog!!.isShowing != true) {
            dialog!!.show()
        }
        return dialog
    }

    fun dismissDialog() {
        // Dismissing keeps the instance, so the next showDialog reuses it instead of building a
        // new one.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.let {
                it.dismiss()
            }
        }
    }
}
