/*
 * Dialog with the ZUI_Dialog style by default, made cancelable and closable by an outside touch at
 * construction. It can be shown so that it keeps an immersive activity's look. When the activity's
 * decor view has a fullscreen flag, the dialog copies those system UI flags and is shown while not
 * focusable. Otherwise, or for a non-Activity context, it shows normally.
 */
package com.dordavio.zui.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.dordavio.zui.R

@Suppress("unused", "DEPRECATION")
class ZUIDialog(
    private val mContext: Context,
    styleRes: Int = R.style.ZUI_Dialog,
) : BaseDialog(mContext, styleRes) {

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * 兼容 沉浸式的dialog 视图显示
     */
    fun showWithImmersiveCheck(activity: Activity) {
        // With no window, nothing is shown.
        val window = window ?: return
        // 获取 activity 的uiOptions
        val uiOptions = activity.window.decorView.systemUiVisibility
        // Either the layout-fullscreen bit or the fullscreen bit in the activity's flags selects
        // the immersive path.
        if (uiOptions and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            || uiOptions and View.SYSTEM_UI_FLAG_FULLSCREEN == View.SYSTEM_UI_FLAG_FULLSCREEN
        ) {
            // Kept unfocusable only while it is first shown; focus is given back right after show
            // returns.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility
            super.show()
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        } else {
            super.show()
        }
    }


    fun showWithImmersiveCheck() {
        // Only an Activity context has system UI flags to copy.
        when (mContext) {
            is Activity -> {
                showWithImmersiveCheck(mContext)
            }
            else -> {
                super.show()
            }
        }
    }
}
