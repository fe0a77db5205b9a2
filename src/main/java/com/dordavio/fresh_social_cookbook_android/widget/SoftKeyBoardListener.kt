/*
 * Watches the window's visible height through a global layout listener on the decor view. A large
 * drop is reported as the keyboard showing and a large rise as it hiding. The first layout only
 * records a baseline; each report then moves the baseline to the new height.
 */
package com.dordavio.fresh_social_cookbook_android.widget

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 软键盘弹出/收起监听：窗口可见高度变化超过 200px 视为键盘状态改变
 */
class SoftKeyBoardListener private constructor(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)

        fun keyBoardHide(height: Int)
    }

    private val rootView: View = activity.window.decorView
    private var visibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val height = rect.height()
        if (visibleHeight == 0) {
            visibleHeight = height
        } else if (visibleHeight - height > 200) {
            listener?.keyBoardShow(visibleHeight - height)
            visibleHeight = height
        } else if (height - visibleHeight > 200) {
            listener?.keyBoardHide(height - visibleHeight)
            visibleHeight = height
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    companion object {
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
