/*
 * A bottom sheet dialog offering edit, delete and cancel for a work. showDialog sets the content,
 * lays the window full width at the bottom with its animation, wires the buttons and shows the
 * dialog. Edit is hidden when editable is false. Each action dismisses the dialog first and then
 * calls the matching IDialogService method.
 */
package com.dordavio.fresh_social_cookbook_android.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dordavio.fresh_social_cookbook_android.R

/**
 * 个人主页作品的“更多”菜单：编辑、删除、取消；审核中的作品不能编辑
 */
class CookbookEditOrDeleteDialog(context: Context, private val editable: Boolean) :
    Dialog(context, R.style.CookbookBottomDialog) {

    fun showDialog(service: IDialogService) {
        setContentView(R.layout.cookbook_dialog_edit_or_delete)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.BottomDialog_Animation)
        }
        val edit = findViewById<TextView>(R.id.tv_edit)
        edit.visibility = if (editable) View.VISIBLE else View.GONE
        edit.setOnClickListener {
            dismiss()
            service.edit()
        }
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            dismiss()
            service.delete()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        show()
    }

    /**
     * The caller implements these; each one runs after the dialog has been dismissed.
     */
    interface IDialogService {
        fun delete()
        fun edit()
    }
}
