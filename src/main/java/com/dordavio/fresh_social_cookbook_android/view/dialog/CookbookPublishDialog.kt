/*
 * Bottom sheet dialog offering post and menu actions. The constructor inflates the layout,
 * stretches the window to full width with content height at the bottom edge, and wires the
 * buttons. setCallback may be called any time before a tap, because the listeners read handler
 * only when clicked.
 */
package com.dordavio.fresh_social_cookbook_android.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogPublishBinding

class CookbookPublishDialog(context: Context) : Dialog(context, R.style.CookbookBottomDialog) {

    private val binding: CookbookDialogPublishBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cookbook_dialog_publish,
            null,
            false
        )

    /**
     * Null until setCallback runs; taps then still close the dialog but notify nobody.
     */
    private var handler: IDialogHandler? = null

    interface IDialogHandler {
        fun onPost()
        fun onMenu()
    }

    init {
        setContentView(binding.root)
        // set dialog size
        window!!.apply {
            attributes.width = LinearLayout.LayoutParams.MATCH_PARENT
            attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialog_Animation)
        }
        // init view listener
        initListener()
    }

    fun setCallback(handler: IDialogHandler) {
        this.handler = handler
    }

    private fun initListener() {
        binding.tvPost.setOnClickListener {
            // Dismissing before the callback means the handler does not have to close this dialog
            // itself.
            dismiss()
            handler?.onPost()
        }
        binding.tvMenu.setOnClickListener {
            dismiss()
            handler?.onMenu()
        }
        // The dismiss row only closes the dialog and calls no handler method.
        binding.tvDismiss.setOnClickListener {
            dismiss()
        }
    }
}
