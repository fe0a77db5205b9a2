/*
 * Presents a centered, 270 dp wide confirmation dialog for deleting drafts, inflated through data
 * binding. The caller registers an IDialogHandler with setCallback. The confirm button dismisses
 * the dialog and then calls onEtermine, while the cancel button only dismisses it.
 */
package com.dordavio.fresh_social_cookbook_android.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.aliyun.svideo.common.utils.DensityUtils
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogDeleteDraftsLayoutBinding

class CookbookDeletDraftsDialog : Dialog {
    private var handler: IDialogHandler? = null
    private val binding: CookbookDialogDeleteDraftsLayoutBinding

    constructor(context: Context) : super(context, R.style.CookbookBottomDialog) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cookbook_dialog_delete_drafts_layout, null, false)
        setContentView(binding.root)
        window!!.attributes.width = DensityUtils.dip2px(context, 270f)
        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        initListener()
    }

    fun setCallback(handler: IDialogHandler) {
        this.handler = handler
    }

    private fun initListener() {
        binding.tvetermine.setOnClickListener {
            dismiss()
            // The handler is force-unwrapped, so setCallback must be called before the user
            // confirms, or the click throws.
            handler!!.onEtermine()
        }

        binding.tvcancle.setOnClickListener {
            dismiss()
        }
    }

    interface IDialogHandler {
        fun onEtermine()
    }
}
