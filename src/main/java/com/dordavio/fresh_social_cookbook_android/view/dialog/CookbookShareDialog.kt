/*
 * Bottom sheet offering two share targets, friend and moments. The constructor inflates the
 * layout, sizes the window to full width and content height at the bottom with the bottom-sheet
 * animation, and installs the listeners. Each listener dismisses first and then calls the optional
 * handler.
 */
package com.dordavio.fresh_social_cookbook_android.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogShareBinding

class CookbookShareDialog(context: Context) : Dialog(context, R.style.CookbookBottomDialog) {

    private val binding: CookbookDialogShareBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cookbook_dialog_share,
            null,
            false
        )

    /**
     * Null until setCallback runs; taps then still close the dialog but notify nobody.
     */
    private var handler: IDialogHandler? = null

    interface IDialogHandler {
        fun onFriend()
        fun onMoments()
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
        binding.tvFriend.setOnClickListener {
            // Closing first means the handler does not need to dismiss this dialog before starting
            // the share.
            dismiss()
            handler?.onFriend()
        }
        binding.tvMoments.setOnClickListener {
            dismiss()
            handler?.onMoments()
        }
        // The dismiss row only closes the dialog and calls no handler method.
        binding.tvDismiss.setOnClickListener {
            dismiss()
        }
    }
}
