/*
 * Offers a full-width bottom sheet that asks what to do when leaving an edit, and passes status to
 * the layout binding, which decides how it is shown. All four buttons dismiss the dialog. Save
 * then calls onSave and waive then calls onExitEdit, while continue-edit and the dismiss button
 * only close it. setCallback must run before save or waive is tapped, since both force-unwrap the
 * handler.
 */
package com.dordavio.fresh_social_cookbook_android.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogCloseWarnBinding

class CookbookEditExitDialog(context: Context, status: Int) : Dialog(context, R.style.CookbookBottomDialog) {

    private var handler: IDialogHandler? = null
    /**
     * The binding is inflated at construction with no parent, and init attaches its root as the
     * dialog content after setting status.
     */
    private val binding: CookbookDialogCloseWarnBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cookbook_dialog_close_warn, null, false)

    init {
        binding.status = status
        setContentView(binding.root)
        window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        initListener()
    }

    fun setCallback(handler: IDialogHandler) {
        this.handler = handler
    }

    private fun initListener() {
        binding.tvSave.setOnClickListener {
            dismiss()
            handler!!.onSave()
        }

        binding.tvContinueEdit.setOnClickListener {
            dismiss()
        }

        binding.tvWaive.setOnClickListener {
            dismiss()
            handler!!.onExitEdit()
        }

        binding.tvDismiss.setOnClickListener {
            dismiss()
        }

    }

    interface IDialogHandler {
        fun onSave()

        fun onExitEdit()
    }

}
