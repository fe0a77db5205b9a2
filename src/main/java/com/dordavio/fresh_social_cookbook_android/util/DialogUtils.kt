/*
 * Shows a two-button confirmation dialog built with AlertDialog.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * 确认对话框
 */
object DialogUtils {
    /** 标题、说明、取消与确认按钮；只有点确认时执行 onConfirm */
    fun showAlert1(context: Context, title: String, message: String, cancel: String, confirm: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(cancel, null)
            .setPositiveButton(confirm) { dialog, _ ->
                dialog.dismiss()
                // Runs after the dismiss. The cancel button has no listener, so it only closes the
                // dialog.
                onConfirm()
            }
            .show()
    }
}
