package com.dordavio.fresh_social_cookbook_android.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogDeleteWarnBinding

class CookbookDeleteDialog : Dialog {

    private var handler: IDialogHandler? = null
    private val binding : CookbookDialogDeleteWarnBinding


    constructor(context: Context) : super(context, R.style.CookbookAlertDialogStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cookbook_dialog_delete_warn, null, false)
        setContentView(binding.root)
        // Takes 80% of the width the window already has from the dialog style, so 1000 px becomes
        // 800; when the style gives no pixel width, 80% of the screen width is used.
        val styleWidth = window!!.attributes.width
        window!!.attributes.width = ((if (styleWidth < 0) context.resources.displayMetrics.widthPixels else styleWidth) * 0.8).toInt()
        // The height follows the content.
        window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        initListener()
    }


    fun setCallback(handler: IDialogHandler) {
        this.handler = handler
    }

    /**
     * Callback contract for the save and exit-edit choices.
     */
    interface IDialogHandler {
        fun onSave()

        fun onExitEdit()
    }

    private fun initListener() {

    }
}
