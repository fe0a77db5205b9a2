/*
 * Shows a small message popup near the top of the screen over a transparent window that does not
 * dim what lies behind it. The layout is inflated once in the constructor and kept in a binding,
 * so each showDialog variant only swaps the text before calling show. onStart then places the
 * window again every time it is shown, and dismissDialog just closes it.
 */
package com.dordavio.fresh_social_cookbook_android.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogLoadingBinding
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil

class CookbookLoadingDialog(context: Context) : Dialog(context) {

    private var binding: CookbookDialogLoadingBinding? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cookbook_dialog_loading,
            null,
            false
        )
        binding?.root?.let {
            setContentView(it)
        }
    }

    fun showDialog(msg: String?) {
        // A null message keeps the text from the previous showing, because the binding lives as
        // long as the dialog.
        msg?.let {
            binding?.text?.text = it
        }
        super.show()
    }

    fun showDialog(msg: String?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) {
        // These settings stay on the dialog, so a later showDialog(msg) call keeps them; a null
        // listener leaves any earlier listener in place.
        super.setCancelable(cancelable)
        cancelListener?.let {
            super.setOnCancelListener(it)
        }
        msg?.let {
            binding?.text?.text = it
        }
        super.show()
    }

    fun dismissDialog() {
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            setDimAmount(0.0f)
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes.apply {
                // With TOP gravity, y is an offset down from the top edge, set here from
                // ScreenUtil.dp2px applied to 280.
                attributes.y = ScreenUtil.dp2px(context, 280.0f)
            }
            setGravity(Gravity.TOP)
        }
    }
}
